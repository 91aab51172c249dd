/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by the kind field. The
 * four Object slots (target, payload, extra, owner) hold different things for each kind, and run()
 * casts them back to the types that branch expects. Each specialised constructor fixes the kind
 * and fills the slots in the layout its branch reads. The general constructor takes the kind
 * explicitly, and case 6 uses it to build a kind-7 task. Case 5 fetches a URL, then passes the
 * outcome through deliverResponse to the service's task queue. Kind 10 has no case of its own, so
 * it runs the default branch, which lists a folder.
 */
package app.menu.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.e1_2;
import androidx.appcompat.view.menu.MenuBuilder;
import workutils.ConstraintProxies;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.ResponseCallback;
import checks.Preconditions;
import androidx.work.impl.WorkDatabase;
import app.dispatch2.AppMetadata;
import measurement.ConnectionHolder;
import menu.MenuController;
import app.dispatch2.DisabledFeatureFlag;
import app.dispatch2.EventParcel;
import app.dispatch2.MeasurementServiceInterface;
import measurement.QueuedTask;
import app.dispatch2.RepositoryValidator;
import measurement.ResultSender;
import measurement.ServiceConnector;
import app.dispatch2.ServiceContext;
import measurement.ServiceLogger;
import app.dispatch2.SwitchCallback;
import measurement.TaskQueue;
import app.media.DownloadedFile;
import services.PlayServices;
import sorting.FileComparator;
import tasks.MeasurementTask;
import app.statussaver.listeners.SaverHolder;
import app.util.DispatchWrapper;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo.State;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PackageManagerHelper;
import workutils.WorkerWrapper;

/** Runs one of several unrelated tasks, selected by {@link #kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 9 have their own case; 10 and any other value fall
     * into the default folder-listing branch.
     */
    public final int kind;
    /**
     * Untyped slot, as are payload, extra and owner. The constructor that sets the kind decides
     * what each slot holds, and a mismatch only shows up as a ClassCastException inside run().
     */
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * The parameter order (target, payload, extra, owner, kind) differs from the field order. Case
     * 6 calls new DispatchTask(connector, event, argument, receiver, 7), which yields
     * target=connector, payload=event, extra=argument and owner=receiver. That matches the casts
     * in case 7.
     */
    public DispatchTask(final Object target, final Object payload, final Object extra, final Object owner, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Kind 4 layout: the holder goes in target, the reference in payload, and the two strings in
     * extra and owner, in that order.
     */
    public DispatchTask(final ConnectionHolder holder, final AtomicReference reference, final String firstArg, final String secondArg) {
        this.kind = 4;
        this.target = holder;
        this.payload = reference;
        this.extra = firstArg;
        this.owner = secondArg;
    }

    /**
     * Kind 8 layout. extra is fixed to "_err", which case 8 uses as the event name, and owner
     * carries the event parameters.
     */
    public DispatchTask(final SwitchCallback callback, final String appId, final Bundle params) {
        this.kind = 8;
        this.target = callback;
        this.payload = appId;
        this.extra = "_err";
        this.owner = params;
    }

    /**
     * Kind 5 layout: owner holds the flag whose ServiceContext supplies the task queue, payload
     * holds the URL to fetch, and target holds the callback. s goes through
     * Preconditions.checkNotEmpty before payload, target and extra are assigned.
     */
    public DispatchTask(final DisabledFeatureFlag disabledFeatureFlag, final String s, final URL url, final ResponseCallback responseCallback) {
        this.kind = 5;
        this.owner = disabledFeatureFlag;
        Preconditions.checkNotEmpty(s);
        this.payload = url;
        this.target = responseCallback;
        this.extra = s;
    }

    /**
     * Kind 10 layout: the same file object fills owner, extra and payload. The default branch
     * reads payload as the directory to list and target as the fragment to notify.
     */
    public DispatchTask(final WSP_SavedFragment wsp_SavedFragment, final File file) {
        this.kind = 10;
        this.target = wsp_SavedFragment;
        this.owner = file;
        this.extra = file;
        this.payload = file;
    }

    /**
     * Hands the outcome of the kind-5 fetch to the owner's task queue as a QueuedTask instead of
     * acting on it on the fetching thread. Case 5 calls this once on every path: body with null
     * exception on success, exception with null body on IOException, and both null on any other
     * Throwable before rethrowing.
     */
    public final void deliverResponse(final int status, final IOException ex, final byte[] spooledContent, final Map<String, List<String>> headers) {
        final TaskQueue helper = ((ServiceContext)((DisabledFeatureFlag)this.owner).context).taskQueue;
        ServiceContext.checkInitialized(helper);
        helper.post(new QueuedTask(this, status, ex, spooledContent, headers));
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Also the branch for kind 10. It rebuilds the shared savedItems list from the payload
            // directory, then posts a SaverHolder to the fragment's handler, with 1 when files
            // were found and 0 otherwise.
            default: {
                final WSP_SavedFragment fragment = (WSP_SavedFragment) target;

                // File.listFiles returns null when the path is not a readable directory; that case
                // is treated the same as an empty folder.
                final File[] listFiles = ((File) payload).listFiles();

                // Cleared before the emptiness check, so an empty or missing folder leaves the
                // list empty rather than keeping the previous scan.
                WSP_SavedFragment.savedItems.clear();

                if (listFiles != null && listFiles.length > 0) {
                    // The order in which files enter savedItems is whatever FileComparator
                    // defines.
                    Arrays.sort(listFiles, FileComparator.INSTANCE);
                    for (final File file : listFiles) {
                        final String name = file.getName();
                        final String absolutePath = file.getAbsolutePath();
                        WSP_SavedFragment.savedItems.add(new DownloadedFile(file, absolutePath));
                        final long lastModified = file.lastModified();
                        final Date date = new Date(lastModified);
                        final long time = date.getTime();
                    }
                    fragment.handler.post(new SaverHolder(fragment, 1));
                } else {
                    // Posted both when listFiles returned null and when the folder had no entries.
                    fragment.handler.post(new SaverHolder(fragment, 0));
                }
                break;
            }

            // Looks up the RepositoryValidator behind the callback for both the sender and the
            // clock. It builds an event named by extra ("_err" from the kind-8 constructor) with
            // origin "auto" and the current clock time, then logs it under the app id in payload.
            case 8: {
                final SwitchCallback callback = (SwitchCallback) target;
                final ResultSender sender = ((RepositoryValidator) callback.target).getSender();
                final String appId = (String) payload;
                final String name = (String) extra;
                final Bundle bundle = (Bundle) owner;
                final RepositoryValidator validator = (RepositoryValidator) callback.target;
                final EventParcel event = sender.createEvent(name, bundle, "auto"
                        , validator.getClock().currentTimeMillis(), false);
                Preconditions.checkNotNull(event);
                validator.logEvent(event, appId);
                return;
            }

            // payloadBytes stays null unless getPayloadBytes returns. The finally block always
            // answers the receiver in owner, so a missing service or a RemoteException still
            // produces a sendBundle call, with null bytes.
            case 7: {
                byte[] payloadBytes = null;

                try {
                    final ServiceConnector connector = (ServiceConnector) target;
                    final MeasurementServiceInterface service = connector.service;
                    if (service == null) {
                        final ServiceLogger logger = ((ServiceContext) connector.context).logger;
                        ServiceContext.checkInitialized(logger);
                        logger.warnLogger.log("Discarding data. Failed to send event to service to bundle");
                        // Leaves the switch, but the finally block below runs first and still
                        // sends the null payload to the receiver.
                        break;
                    }
                    payloadBytes = service.getPayloadBytes((EventParcel) payload, (String) extra);
                    // Reached only when getPayloadBytes returned without throwing.
                    connector.clearPending();
                } catch (RemoteException remoteException) {
                    final ServiceLogger failureLogger = ((ServiceContext) ((ServiceConnector) target).context).logger;
                    ServiceContext.checkInitialized(failureLogger);
                    failureLogger.warnLogger.log("Failed to send event to the service to bundle", remoteException);
                } finally {
                    final ResultSender sender = ((ServiceContext) ((ServiceConnector) target).context).resultSender;
                    ServiceContext.requireReady(sender);
                    sender.sendBundle((m0_2) this.owner, payloadBytes);
                }
                return;
            }

            // Gateway for kind 7. If the availability check returns anything other than 0, the
            // receiver gets an empty byte array at once. Otherwise a kind-7 task carrying the
            // event, the string argument and the receiver is executed on the connector.
            case 6: {
                final ServiceConnector connector = ((AppMeasurementDynamiteService) target).F.getHelper();
                final m0_2 receiver = (m0_2) this.payload;
                final EventParcel event = (EventParcel) this.extra;
                final String argument = (String) this.owner;
                connector.checkNotOnMain();
                connector.checkOnMain();
                final ResultSender sender = ((ServiceContext) connector.context).resultSender;
                ServiceContext.requireReady(sender);
                if (PlayServices.INSTANCE.checkAvailability(((ServiceContext) sender.context).appContext, 12451000) != 0) {
                    final ServiceLogger logger = ((ServiceContext) connector.context).logger;
                    ServiceContext.checkInitialized(logger);
                    logger.infoLogger.log("Not bundling data. Service unavailable or out of date");
                    final ResultSender fallbackSender = ((ServiceContext) connector.context).resultSender;
                    ServiceContext.requireReady(fallbackSender);
                    // An empty array, unlike the null sent by case 7 on failure, is what the
                    // receiver gets when the service check fails.
                    fallbackSender.sendBundle(receiver, new byte[0]);
                    return;
                }
                connector.execute(new DispatchTask(connector, event, argument, receiver, 7));
                return;
            }
            // The owner's task queue is initialised and started before the request, and the same
            // queue later receives the result through deliverResponse.
            case 5: {
                final TaskQueue queue = ((ServiceContext) ((DisabledFeatureFlag) owner).context).taskQueue;
                ServiceContext.checkInitialized(queue);
                queue.start();
                HttpURLConnection httpConnection = null;
                // Stays 0, with headerFields left null, if the failure happens before a response
                // code is read, for example when the URL is not HTTP.
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                byte[] array;
                try {
                    final URLConnection connection = (((URL)this.payload)).openConnection();
                    if (!(connection instanceof HttpURLConnection)) {
                        // Caught by the IOException handler below, so the caller sees code 0, this
                        // exception and null headers.
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    final HttpURLConnection opened = (HttpURLConnection) connection;
                    opened.setDefaultUseCaches(false);

                    final DisabledFeatureFlag connectFlag = (DisabledFeatureFlag) this.owner;
                    ((ServiceContext) connectFlag.context).getClass();
                    // Connect timeout of 60000 ms; the read timeout below is 61000 ms.
                    opened.setConnectTimeout(60000);

                    final DisabledFeatureFlag readFlag = (DisabledFeatureFlag) this.owner;
                    ((ServiceContext) readFlag.context).getClass();
                    opened.setReadTimeout(61000);

                    // Redirects are not followed, so a 3xx response is delivered with its own code
                    // and headers rather than the target's.
                    opened.setInstanceFollowRedirects(false);
                    opened.setDoInput(true);
                    httpConnection = opened;
                    responseCode = httpConnection.getResponseCode();
                    headerFields = httpConnection.getHeaderFields();
                    InputStream stream = null;
                    try {
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // HttpURLConnection.getInputStream throws for error statuses. For a 404,
                        // responseCode is 404 and the headers are already captured, so
                        // deliverResponse(404, ex, null, headers) is called.
                        stream = httpConnection.getInputStream();
                        final byte[] buffer = new byte[1024];
                        while (true) {
                            final int read;
                            // Reads 1024-byte chunks until read returns -1 at end of stream; a 0
                            // return also stops the loop.
                            if ((read = stream.read(buffer)) <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        array = byteArrayOutputStream.toByteArray();
                    }
                    finally {
                        // Closes the stream on both normal and exceptional exit; the catch blocks
                        // below disconnect the connection separately.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                } catch (final IOException ex) {
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                    this.deliverResponse(responseCode, ex, null, headerFields);
                    return;
                } catch (final Throwable t) {
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                    this.deliverResponse(responseCode, null, null, headerFields);
                    throw t;
                }
                // Success path only: httpConnection is non-null here because reaching this line
                // means the try completed.
                httpConnection.disconnect();
                this.deliverResponse(responseCode, null, array, headerFields);
                return;
            }
            // Collects app metadata from the connector and executes a MeasurementTask that carries
            // the shared reference from payload and the two strings from extra and owner.
            case 4: {
                final ConnectionHolder holder = (ConnectionHolder) this.target;
                final ServiceConnector connector = ((ServiceContext) holder.context).getHelper();
                final AtomicReference<Object> atomicReference = (AtomicReference<Object>) this.payload;
                final String firstArg = (String) this.extra;
                final String secondArg = (String) this.owner;
                connector.checkNotOnMain();
                connector.checkOnMain();
                final AppMetadata metadata = connector.getAppMetadata(false);
                connector.execute(new MeasurementTask(connector, atomicReference, firstArg, secondArg, metadata));
                return;
            }
            // Records worker progress inside one WorkDatabase transaction. The future in owner is
            // completed in every outcome: set(null) after storing or ignoring the progress, and
            // setException on any error.
            case 3: {
                final UUID uuid = (UUID) this.payload;
                final String string = uuid.toString();
                final Logger instance = Logger.get();
                final String tag = WorkerWrapper.TAG;
                final Data data = (Data) this.extra;
                instance.debug(tag, String.format("Updating progress for %s (%s)", uuid, data));
                final WorkDatabase workDatabase = ((WorkerWrapper) this.target).workDatabase;
                // Same database reference as workDatabase; the finally block uses it to end the
                // transaction on every path.
                final WorkDatabase workDatabase2 = ((WorkerWrapper) this.target).workDatabase;
                workDatabase.beginTransaction();
                try {
                    final WorkSpec workSpec = ((WorkerWrapper) this.target).workDatabase.workSpecDao().getWorkSpec(string);
                    if (workSpec == null) {
                        // This throw happens inside the try, so the catch below turns it into an
                        // exceptional completion of the future rather than letting it escape
                        // run().
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; any other state logs a
                    // warning and still completes the future normally.
                    if (workSpec.state == State.RUNNING) {
                        ((WorkerWrapper)this.target).workDatabase.workProgressDao().insert(new WorkProgress(string, data));
                    }
                    else {
                        final Logger warningLogger = Logger.get();
                        warningLogger.warning(tag, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", string));
                    }
                    ((SettableFuture) this.owner).set(null);
                    ((WorkerWrapper) this.target).workDatabase.setTransactionSuccessful();
                    return;
                }
                catch (Throwable t) {
                    // Every failure is logged and passed to the future. Because
                    // setTransactionSuccessful is skipped on this path, endTransaction in finally
                    // does not commit.
                    Logger.get().error(WorkerWrapper.TAG, "Error updating Worker progress", t);
                    ((SettableFuture) this.owner).setException(t);
                    return;
                }
                finally {
                    workDatabase2.endTransaction();
                }
            }
            // Same pattern as case 4, but the MeasurementTask is built with the receiver from
            // payload and mode 3 instead of a shared reference.
            case 9: {
                final ServiceConnector connector = ((AppMeasurementDynamiteService) this.target).F.getHelper();
                final m0_2 receiver = (m0_2) this.payload;
                final String firstArg = (String) this.extra;
                final String secondArg = (String) this.owner;
                connector.checkNotOnMain();
                connector.checkOnMain();
                final AppMetadata metadata = connector.getAppMetadata(false);
                connector.execute(new MeasurementTask(connector, firstArg, secondArg, metadata, receiver, 3));
                return;
            }
            // Each missing extra defaults to false, which disables the matching proxy component.
            // The finally block finishes the broadcast's PendingResult even if a
            // setComponentEnabled call throws.
            case 2: {
                try {
                    final boolean booleanExtra = ((Intent) this.payload).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra2 = ((Intent) this.payload).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean booleanExtra3 = ((Intent) this.payload).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean booleanExtra4 = ((Intent) this.payload).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    final Logger proxyLogger = Logger.get();
                    final String tag = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");
                    final Boolean value = booleanExtra;
                    final Boolean value2 = booleanExtra2;
                    final Boolean value3 = booleanExtra3;
                    final Boolean value4 = booleanExtra4;
                    proxyLogger.debug(tag, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", value, value2, value3, value4));
                    // extra is the Context used for all four component updates, and owner is the
                    // pending broadcast result.
                    PackageManagerHelper.setComponentEnabled((Context) this.extra, (Class)ConstraintProxies.BatteryNotLowProxy, booleanExtra);
                    PackageManagerHelper.setComponentEnabled((Context) this.extra, (Class)ConstraintProxies.BatteryChargingProxy, booleanExtra2);
                    PackageManagerHelper.setComponentEnabled((Context) this.extra, (Class)ConstraintProxies.StorageNotLowProxy, booleanExtra3);
                    PackageManagerHelper.setComponentEnabled((Context) this.extra, (Class)ConstraintProxies.NetworkStateProxy, booleanExtra4);
                    return;
                }
                finally {
                    ((BroadcastReceiver.PendingResult) this.owner).finish();
                }
            }
            case 1: {
                ((e1_2) this.payload).g((View) this.extra, (Rect) this.owner);
                return;
            }
            // payload may be null; when it is present, its menu is closed while the controller's
            // dismissing flag is raised, and the flag is lowered again right after close(false)
            // returns.
            case 0: {
                final PopupEntry popupEntry = (PopupEntry) this.payload;
                if (popupEntry != null) {
                    ((MenuController) ((DispatchWrapper) this.target).target).dismissing = true;
                    popupEntry.menu.close(false);
                    ((MenuController) ((DispatchWrapper) this.target).target).dismissing = false;
                }
                final MenuItem menuItem = (MenuItem) this.extra;
                // The item action runs only for an enabled item that has a submenu; for any other
                // item the branch does nothing more.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.owner).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            }
        }
    }
}
