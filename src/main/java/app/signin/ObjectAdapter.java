/*
 * Wraps one object and implements many unrelated interfaces by casting that object to whatever
 * type each method needs. An instance therefore supports only the methods that match the object it
 * was built with, and any other call fails with ClassCastException. The wrapped object can be a
 * client state holder, an array of tp1 entries treated as one, a window manager, a managed client,
 * a media browser result, a messenger, or a weak set made by the no-argument constructor.
 */
package app.signin;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.tp1;
import com.google.android.gms.internal.ads.vn1;
import com.google.android.gms.internal.ads.vr1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import api.ApiDescriptor;
import api.Client;
import common.ConnectionResult;
import display.DisplayTracker;
import internal.ConnectionListener;
import internal.ConnectionStatus;
import app.functional.ValueSupplier;

/**
 * Implements several interfaces by acting on the wrapped object.
 */
final public class ObjectAdapter implements ClientStateCallback, ConnectionStatus, ConnectionListener, go1, tp1, vr1, ValueSupplier
{
    /**
     * Never reassigned; every method reads it through a cast, so its runtime type decides which
     * methods may be called.
     */
    public final Object delegate;

    @Override
    public void disconnectAll()
    {
        // Disconnects each client in the state's map, then resets the session's scopes to an empty
        // set.
        for (Client pendingClient : (Collection<Client>) ((ApiClientState) delegate).clients.values())
        {
            pendingClient.disconnect();
        }
        ((ApiClientState) delegate).session.scopes = Collections.emptySet();
    }

    @Override
    public void startConnecting()
    {
        ApiClientState clientState = (ApiClientState) delegate;
        // The lock is held while a new connecting state is swapped in and started. signalAll wakes
        // every thread waiting on the condition so it can recheck the state. The finally block
        // releases the lock even if begin throws.
        clientState.lock.lock();
        try
        {
            clientState.currentState = new ConnectingState(clientState, clientState.clientSettings, clientState.apiFlags,
                    clientState.context, clientState.availability, clientState.lock, clientState.signInClientBuilder);
            clientState.currentState.begin();
            clientState.condition.signalAll();
        }
        finally
        {
            clientState.lock.unlock();
        }
    }

    @Override
    public void zza() {
    }

    @Override
    public void b(long positionUs)
    {
        // Forwards the position to each entry in array order.
        for (tp1 selection : (tp1[]) delegate)
        {
            selection.b(positionUs);
        }
    }

    @Override
    public long zzb()
    {
        // Takes the smallest value among the entries, skipping Long.MIN_VALUE, which an entry
        // returns when it has nothing to report. For example, 500, MIN_VALUE and 300 give 300. If
        // no entry reports, or the array is empty, the result is Long.MIN_VALUE.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (tp1 selection : (tp1[]) delegate)
        {
            long rendererBufferedPositionUs = selection.zzb();
            if (rendererBufferedPositionUs != Long.MIN_VALUE)
            {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public long zzc()
    {
        // Applies the same minimum rule as zzb to each entry's zzc value.
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (tp1 selection : (tp1[]) delegate)
        {
            long rendererNextLoadPositionUs = selection.zzc();
            if (rendererNextLoadPositionUs != Long.MIN_VALUE)
            {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, rendererNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public boolean m(long positionUs)
    {
        // Repeats passes until a pass makes no progress. Each pass recomputes the overall next
        // position and calls m only on entries whose own position equals that minimum, or is set
        // and not past positionUs. With positionUs 1000 and entries at 800 and 1200, only the
        // first is called. The method returns true if any pass made progress.
        boolean madeProgressThisIteration;
        boolean madeProgress = false;
        do
        {
            long nextLoadPositionUs = zzc();
            if (nextLoadPositionUs == Long.MIN_VALUE)
            {
                // Nothing is left to load.
                break;
            }
            madeProgressThisIteration = false;
            for (tp1 selection : (tp1[]) delegate)
            {
                long rendererNextLoadPositionUs = selection.zzc();
                boolean isNextLoadPositionAhead = rendererNextLoadPositionUs == nextLoadPositionUs ||
                        (rendererNextLoadPositionUs != Long.MIN_VALUE && rendererNextLoadPositionUs <= positionUs);
                if (rendererNextLoadPositionUs == nextLoadPositionUs || isNextLoadPositionAhead)
                {
                    madeProgressThisIteration |= selection.m(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public boolean zzp()
    {
        // Returns true as soon as one entry does, and false for an empty array.
        for (tp1 selection : (tp1[]) delegate)
        {
            if (selection.zzp())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    final public int zza_6(Object service)
    {
        // Returns 1 only when the service's b matches the delegate's k or ho1.c of the delegate,
        // and h(delegate, false) then returns true; every other case gives 0.
        g4_2 googleSearchBox = (g4_2) delegate;
        vn1 comic = (vn1) service;
        Pattern pattern = ho1.a;

        boolean isBlankOrInRightComic;

        // Throws NullPointerException at once when service is null.
        comic.getClass();

        String kCGoogleSearchBoxClassName2 = googleSearchBox.k;

        String commentActivityClassName = comic.b;
        if (commentActivityClassName.equals(kCGoogleSearchBoxClassName2) || commentActivityClassName.equals(ho1.c(googleSearchBox)))
        {
            isBlankOrInRightComic = comic.h(googleSearchBox, false);
        } else{
            isBlankOrInRightComic = false;
        }



        return isBlankOrInRightComic ? 1 : 0;
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle connectionHint)
    {}

    @Override
    public void onConnectionFailed(ConnectionResult result, ApiDescriptor api, boolean signedIn)
    {}

    @Override
    public boolean isReady()
    {
        return true;
    }

    public ObjectAdapter(Object delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void j(ObjectAdapter listener)
    {
        // The delegate must be a WindowManager; its current default display goes to the display
        // tracker held by the listener's delegate.
        Display display = ((WindowManager) delegate).getDefaultDisplay();
        DisplayTracker.onDisplayChanged((DisplayTracker) listener.delegate, display);
    }

    @Override
    public Object get()
    {
        return delegate;
    }

    @Override
    public boolean isConnected()
    {
        // The delegate must be a managed client; the answer comes from its d method.
        return ((ManagedApiClient) delegate).d();
    }

    public void deliverResult(Object resultData)
    {
        // A List is converted item by item, a single Parcel becomes one item, and anything else,
        // including null, sends a null result.
        if(resultData instanceof List)
        {
            MediaBrowserService.Result result = (MediaBrowserService.Result)delegate;
            ArrayList<MediaBrowser.MediaItem> list;
            List<Parcel> parcelList = (List<Parcel>) resultData;
            if(parcelList == null)
            {
                list = null;
            }
            else
            {
                list = new ArrayList<>();
                for (Parcel parcel : parcelList)
                {
                    // Rewinds before reading, since the read position may sit at the end after
                    // writing. Each parcel is recycled once read, so the input list must not be
                    // reused.
                    parcel.setDataPosition(0);
                    MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
                    list.add(item);
                    parcel.recycle();
                }

            }
            result.sendResult(list);
        }
        else if(resultData instanceof  Parcel)
        {
            Parcel parcel = (Parcel)resultData;
            // Same rewind, read and recycle as in the list case; the item is sent before the
            // parcel is recycled.
            parcel.setDataPosition(0);
            MediaBrowserService.Result result = (MediaBrowserService.Result)delegate;
            MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
            result.sendResult(item);
            parcel.recycle();
        }
        else
        {
            MediaBrowserService.Result result = (MediaBrowserService.Result)delegate;
            result.sendResult(null);
        }
    }

    public IBinder getBinder()
    {
        // The delegate must be a Messenger.
        return ((Messenger)delegate).getBinder();
    }

    public ObjectAdapter()
    {
        // The set is backed by a WeakHashMap, so membership does not keep an element alive, and
        // entries can disappear once nothing else references them.
        this.delegate = Collections.newSetFromMap(new WeakHashMap());
    }
}
