/*
 * Bundles many unrelated adapters into one class: the kind chosen at construction decides what
 * target holds, and each method that uses target casts it to the type it needs, so a method works
 * only on instances built for it. Font code picks the best-matching file by weight and italic
 * score, builds a Typeface through a temporary file and records its native handle in a shared map.
 * Other roles read big-endian bytes from a shared ByteBuffer, combine positions across an array of
 * Seekable children, route analytics and log events to senders or a log writer, schedule popup
 * submenu tasks on hover, and answer menu, swipe and fetcher callbacks. Apart from setLogSink,
 * only constructors assign target.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.m4_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.provider.FontRequest;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.manager.p_2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDirection;

import accessibility.SequenceSource;

import actionbar.ToolbarWrapper;

import analytics.MenuListener;

import breadcrumbs.TrimListener;

import client.ApiClient;
import client.ClientOptions;

import collapsing.FontFileHolder;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import androidx.core.graphics.TypefaceCompatUtil;

import fontcallback.LevelListener;

import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import fontscore.TypefaceScorer;

import header.EndOfStreamException;
import header.StreamReader;

import holder.Holder;

import inject.Skipper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import loader.AssetStreamFetcher;
import loader.ConstantFactory;
import loader.DefaultFetcher;
import loader.Fetcher;
import loader.FetcherFactory;
import loader.FetcherProvider;
import loader.LogSinkAware;
import loader.PictureDownloadCallback;
import loader.ResourceStreamFetcher;

import logging.LogSession;
import logging.LogSink;
import logging.LogWriter;
import logging.WriteTask;

import measure.Channels;
import measure.Engine;
import measure.Flags;
import measure.Recorder;
import measure.Sender;
import measure.Session;
import measure.VideoListAdapter;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuController;
import app.menu.popup.DispatchTask;
import app.menu.popup.PopupEntry;

import org.json.JSONException;
import org.json.JSONObject;

import params.ParamsKey;

import pool.RequestHolder;

import runtime.ComponentFactory;
import runtime.SourceSettings;
import runtime.TransformOptions;

import scheduling.DataSource;

import source.Seekable;

import typeface.Scorer;
import typeface.TypefaceCompat;

import uriscore.UriScorer;

import viewcompat.ApiBaseImpl;
import viewcompat.ApiR29Impl;
import viewcompat.ApiR30Impl;
import androidx.core.view.WindowInsetsCompat;
import viewcompat.FontSourceHolder;
import androidx.core.view.ViewCompat;

public class DispatchWrapper implements MenuBuilder.Callback, MenuItemHoverListener, d1_2, Skipper, LogSinkAware, FetcherProvider, FetcherFactory, StreamReader, p_2, Seekable, SequenceSource, LevelListener, TrimListener, MenuListener {

    // Selects which of the merged roles this instance plays; target holds the role's state.
    public int kind;
    public Object target;

    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The string must start with "data:image", and the header before the first comma must end in
     * ";base64"; everything after that comma is Base64-decoded with default flags into an
     * in-memory stream. Each failed check throws IllegalArgumentException rather than returning
     * null. Example: "data:image/png;base64,AAAA" passes all three checks and decodes "AAAA".
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of the comma that separates the header from the payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
    }

    // Picks the entry closest to the requested weight (bit 0) and italic flag (bit 1).
    public static Object selectBest(Object[] objArr, int style, Scorer scorer) {
        // The score is twice the weight distance plus one for an italic mismatch, and lower is
        // better, so weight dominates. Example: style 3 asks for 700 italic; a 400 upright entry
        // scores 300*2+1 = 601 and a 700 upright entry scores 1, so the latter wins. The strict
        // comparison keeps the earliest entry on ties, and an empty array returns null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : objArr) {
            int score = (Math.abs(scorer.getWeight(candidate) - targetWeight) * 2) + (scorer.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * JSONObject.put throws JSONException for values it cannot hold, and logAnalyticsEvent catches
     * that exception.
     */
    public static String toJsonEvent(Bundle bundle, String str) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Works in rounds until a round moves no child. Within a round, a child is advanced if it sits
     * at the current overall minimum or has a position no later than the target. A result of
     * Long.MIN_VALUE from getMinPosition means no child has a position, and that ends the loop.
     * Returns true if any child advanced in any round.
     */
    @Override
    public final boolean advanceTo(long position) {
        boolean advancedAny = false;
        while (true) {
            long minPosition = getMinPosition();
            if (minPosition == Long.MIN_VALUE) {
                return advancedAny;
            }
            boolean advanced = false;
            for (Seekable seekable : (Seekable[]) this.target) {
                long childPosition = seekable.getMinPosition();
                if (childPosition == minPosition || (childPosition != Long.MIN_VALUE && childPosition <= position)) {
                    if (seekable.advanceTo(position)) {
                        advanced = true;
                    }
                }
            }
            advancedAny |= advanced;
            if (!advanced) {
                return advancedAny;
            }
        }
    }

    /**
     * The holder is disabled only when it reports holding the given typeface; other typefaces
     * leave it unchanged.
     */
    @Override
    public final void applyTypeface(Typeface typeface) {
        FontFileHolder fontFileHolder = (FontFileHolder) this.target;
        if (fontFileHolder.hasTypeface(typeface)) {
            fontFileHolder.setEnabled(false);
        }
    }

    /**
     * target must be a Seekable array, as for anyMatch, getMinPosition and getMinTime.
     */
    @Override
    public final void seekAll(long position) {
        for (Seekable seekable : (Seekable[]) this.target) {
            seekable.seekAll(position);
        }
    }

    /**
     * Returns null when the family has no entries. Otherwise it builds the chosen file, caches it
     * under a key whose fourth argument is 0, and maps the typeface's native handle to the family
     * in target. That map is the ConcurrentHashMap created by the int constructor.
     */
    public Typeface createTypeface(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        TypefaceScorer typefaceScorer = new TypefaceScorer(7, this);
        FontFileResourceEntry fontEntry = (FontFileResourceEntry) selectBest(fontFamily.getEntries(), style, typefaceScorer);
        if (fontEntry == null) {
            return null;
        }
        int resourceId = fontEntry.getResourceId();
        String source = fontEntry.getFileName();
        Typeface typeface = TypefaceCompat.impl.createFromResourceFile(context, resources, resourceId, source, style);
        if (typeface != null) {
            TypefaceCompat.cache.put(TypefaceCompat.createCacheKey(resources, resourceId, source, 0, style), typeface);
        }

        // The handle is read from Typeface's private native_instance field by reflection. If the
        // field is missing or inaccessible, the error is logged, the handle stays 0 and no mapping
        // is stored, but the typeface is still returned.
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    /**
     * An empty array yields null before any stream is opened. The chosen entry's URI is opened
     * through the ContentResolver, an IOException yields null, and the stream is closed in finally
     * whether or not creation succeeded.
     */
    public Typeface createFromUris(Context context, FontInfo[] fontFileEntries, int style) {
        if (fontFileEntries.length < 1) {
            return null;
        }
        FontInfo fontFileEntry = selectResource(style, fontFileEntries);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fontFileEntry.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is first copied into a temp file. Once
     * the file is obtained, finally deletes it on every path. A missing temp file, a failed copy
     * or a RuntimeException each give null.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, inputStream)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Uses the same temp-file route as createFromStream, but copies from the resource id.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int resourceId, String str, int style) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, resources, resourceId)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Builds a request for the provider's authority and package with the query
     * "emojicompat-emoji-font". Each signing signature becomes a byte array, and the whole list is
     * wrapped in a single-element list, so all signatures form one certificate set. A missing
     * package surfaces as NameNotFoundException.
     */
    public final FontRequest createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) this.target).getSigningSignatures(packageManager, packageName);
        ArrayList signatureBytes = new ArrayList();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(signatureBytes));
    }

    /**
     * Clears both references before returning the holder to the pool, so pooled holders do not
     * keep their old objects reachable. synchronized guards the queue, which is the ArrayDeque the
     * int constructor creates for kind 18.
     */
    public final synchronized void recycle(RequestHolder requestHolder) {
        requestHolder.first = null;
        requestHolder.second = null;
        ((Queue) this.target).offer(requestHolder);
    }

    /**
     * Maps the level to a sender: levels 1, 2, 4 and 5 have their own channels, and every other
     * level, including 3, uses levelOther. For levels 2 and 5, firstFlag wins over secondFlag, so
     * level 5 with both flags true uses levelFiveFirstFlag. Each branch checks that config is
     * non-null before reading from it.
     */
    public final void logEvent(int level, String str, List list, boolean firstFlag, boolean secondFlag) {
        Channels channels;
        Sender sender;
        int index = level - 1;
        if (index == 0) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelOne;
        } else if (index == 1) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = firstFlag ? channels.levelTwoFirstFlag : !secondFlag ? channels.levelTwo : channels.levelTwoSecondFlag;
        } else if (index == 3) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelFour;
        } else if (index != 4) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelOther;
        } else if (firstFlag) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelFiveFirstFlag;
        } else if (!secondFlag) {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelFive;
        } else {
            channels = ((Engine) ((VideoListAdapter) this.target).engine).config;
            Engine.requireNonNull(channels);
            sender = channels.levelFiveSecondFlag;
        }
        // List size picks the send overload: one, two or three items pass through as arguments,
        // while an empty list or more than three items sends only the message.
        int size = list.size();
        if (size == 1) {
            sender.send(str, list.get(0));
            return;
        }
        if (size == 2) {
            sender.send(str, list.get(0), list.get(1));
        } else if (size != 3) {
            sender.send(str);
        } else {
            sender.send(str, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * The recorder is flushed before the enabled check, so the flush happens even when nothing
     * gets recorded. Nothing is stored when the engine reports enabled or the bundle is empty.
     */
    public final void recordParams(Bundle bundle, String str) {
        Recorder recorder = ((Engine) this.target).recorder;
        Engine.requireNonNull(recorder);
        recorder.flush();
        if (((Engine) this.target).isEnabled()) {
            return;
        }
        String uri;
        if (bundle.isEmpty()) {
            uri = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            // An empty name falls back to the path "auto", and each bundle key becomes a query
            // parameter read with getString. Example: name "open" with {id: "7"} gives
            // "open?id=7".
            builder.path(true == str.isEmpty() ? "auto" : str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // The URI and the current wall-clock time become the session's last event, and
        // hasRecordedTime and isIntervalElapsed read that time back. clock.getClass() only
        // null-checks the clock.
        Session session = ((Engine) this.target).session;
        Engine.requireInitialized(session);
        session.lastEvent.set(uri);
        Session session2 = ((Engine) this.target).session;
        Engine.requireInitialized(session2);
        ((Engine) this.target).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        session2.lastEventTime.set(currentTimeMillis);
    }

    /**
     * A non-empty event.b is copied into overlay.a unless the flag read through zzba is set. The
     * code then selects what happens: 8155 reports a close, 8157 clears overlay state with no
     * callback, 8160 to 8162 report a failed open with the code as "error", and 8152 and 8153
     * report opened and clicked. Any other code does nothing further.
     */
    public final void handleOverlayEvent(rx0 event) {
        zzw overlay = (zzw) this.target;
        overlay.getClass();
        String str = event.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) zzba.zzc().a(ae.U8)).booleanValue()) {
            overlay.a = str;
        }
        int code = event.a;
        if (code == 8155) {
            overlay.a("onLMDOverlayClose", new HashMap());
            return;
        }
        if (code == 8157) {
            overlay.a = null;
            overlay.b = null;
            overlay.e = false;
            return;
        }
        if (code == 8160 || code == 8161 || code == 8162) {
            HashMap map = new HashMap();
            map.put("error", String.valueOf(code));
            overlay.a("onLMDOverlayFailedToOpen", map);
        } else if (code == 8152) {
            overlay.a("onLMDOverlayOpened", new HashMap());
        } else if (code == 8153) {
            overlay.a("onLMDOverlayClicked", new HashMap());
        }
    }

    /**
     * Only a stored time above 0 counts as recorded.
     */
    public final boolean hasRecordedTime() {
        Session session = ((Engine) this.target).session;
        Engine.requireInitialized(session);
        return session.lastEventTime.get() > 0;
    }

    /**
     * Returns false when no time is recorded. Otherwise it returns true only when strictly more
     * than the INTERVAL option has passed. Example: last 1000, now 5000, interval 3000 gives 4000
     * > 3000, so true; an elapsed time equal to the interval gives false.
     */
    public final boolean isIntervalElapsed() {
        if (!hasRecordedTime()) {
            return false;
        }
        ((Engine) this.target).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Session session = ((Engine) this.target).session;
        Engine.requireInitialized(session);
        return currentTimeMillis - session.lastEventTime.get() > ((Engine) this.target).options.getLong(null, Flags.INTERVAL);
    }

    /**
     * Returns true at the first matching child; an empty array gives false.
     */
    @Override
    public final boolean anyMatch() {
        for (Seekable seekable : (Seekable[]) this.target) {
            if (seekable.anyMatch()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Views the behavior will not dismiss are left untouched and return false. A dismissable view
     * is moved one width off-screen and made fully transparent. Direction 0 in a right-to-left
     * layout, or direction 1 in a left-to-right one, counts as toward the start and uses a
     * negative offset, so a 300-pixel view with direction 1 in LTR moves to -300.
     */
    @Override
    public final boolean handleSwipe(View view) {
        boolean dismissable = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        if (dismissable) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = SwipeDirection.of((SwipeDismissBehavior) this.target);
            boolean towardsStart = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int width = view.getWidth();
            if (towardsStart) {
                width = -width;
            }
            ViewCompat.setTranslationX(view, width);
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.target).getClass();
        }
        return dismissable;
    }

    /**
     * Skips at most the bytes left: with 10 remaining and 25 requested, it skips 10 and returns
     * 10.
     */
    @Override
    public final long skip(long count) {
        int skipped = (int) Math.min(((ByteBuffer) this.target).remaining(), count);
        Buffer buffer = (ByteBuffer) this.target;
        buffer.position(buffer.position() + skipped);
        return skipped;
    }

    /**
     * Cancels every pending callback on the handler (a null token matches all), then looks for the
     * entry whose menu is the hovered one. If there is one, a DispatchTask with the following
     * entry, or null when the hovered entry is last, is posted 200 ms ahead with the menu as its
     * token. An unmatched menu posts nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem panelCallback) {
        Handler handler = ((MenuController) this.target).handler;
        PopupEntry nextEntry = null;
        handler.removeCallbacksAndMessages(null);
        int size = ((MenuController) this.target).entries.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menuBuilder == ((PopupEntry) ((MenuController) this.target).entries.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        if (nextIndex < ((MenuController) this.target).entries.size()) {
            nextEntry = (PopupEntry) ((MenuController) this.target).entries.get(nextIndex);
        }
        ((MenuController) this.target).handler.postAtTime(new DispatchTask(this, nextEntry, panelCallback, menuBuilder, 0), menuBuilder, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Throws when the buffer is empty instead of returning a sentinel. Masking with 255 turns a
     * signed byte such as -1 into 255.
     */
    @Override
    public final short readUnsignedByte() throws EndOfStreamException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    /**
     * Children returning Long.MIN_VALUE have no position and are skipped; if all are skipped, or
     * the array is empty, Long.MIN_VALUE is returned. Example: children at 5, none and 3 give 3.
     */
    @Override
    public final long getMinPosition() {
        long min = Long.MAX_VALUE;
        for (Seekable seekable : (Seekable[]) this.target) {
            long position = seekable.getMinPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * Kind 13 expects an AssetManager target and kind 15 a Resources target; any other kind gets a
     * DefaultFetcher built with this instance.
     */
    @Override
    public final Fetcher createFetcher(PictureDownloadCallback pictureDownloadCallback) {
        switch (this.kind) {
            case 13:
                return new AssetStreamFetcher((AssetManager) this.target, this);
            case 15:
                return new ResourceStreamFetcher((Resources) this.target, ConstantFactory.DEFAULT);
            default:
                return new DefaultFetcher(this);
        }
    }

    /**
     * Does nothing without a sink. The event is serialized as JSON, prefixed with "$A$:", and
     * submitted to the writer's worker along with the milliseconds since the session started. A
     * JSONException drops the event without logging.
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle, String name) {
        LogSink sink = (LogSink) this.target;
        if (sink != null) {
            try {
                String message = "$A$:" + toJsonEvent(bundle, name);
                LogSession session = sink.session;
                session.getClass();
                long elapsed = System.currentTimeMillis() - session.startTime;
                LogWriter writer = session.writer;
                writer.getClass();
                WriteTask task = new WriteTask(writer, elapsed, message);
                writer.worker.submit(task);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * While the overflow menu is showing, a mode change closes panel 108. Otherwise the panel is
     * opened only if the window callback agrees to prepare it.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        ActionMenuView actionMenuView = ((ToolbarWrapper) this.target).toolbarDelegate.a.F;
        boolean overflowShowing = false;
        if (actionMenuView != null) {
            ActionMenuView presenter = actionMenuView;
            overflowShowing = presenter != null && presenter.isOverflowMenuShowing();
        }
        if (overflowShowing) {
            ((ToolbarWrapper) this.target).windowCallback.onPanelClosed(108, menuBuilder);
        } else if (((ToolbarWrapper) this.target).windowCallback.onPreparePanel(0, null, menuBuilder)) {
            ((ToolbarWrapper) this.target).windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Overwrites target with the sink, which logAnalyticsEvent reads back.
     */
    @Override
    public final void setLogSink(LogSink sink) {
        this.target = sink;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Copies up to count bytes from the buffer's position into the start of bArr and returns how
     * many it copied, e.g. 4 left and count 10 copies 4. It returns -1 when nothing is copied,
     * which happens both at the end of the buffer and when count is 0.
     */
    @Override
    public final int readInto(int count, byte[] bArr) {
        int length = Math.min(count, ((ByteBuffer) this.target).remaining());
        if (length == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(bArr, 0, length);
        return length;
    }

    /**
     * Applies the same skipping and fallback rule as getMinPosition, but to times.
     */
    @Override
    public final long getMinTime() {
        long min = Long.MAX_VALUE;
        for (Seekable seekable : (Seekable[]) this.target) {
            long time = seekable.getMinTime();
            if (time != Long.MIN_VALUE) {
                min = Math.min(min, time);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * Kind 11 keeps the group's overlay as target.
     */
    public DispatchWrapper(ViewGroup viewGroup) {
        this.kind = 11;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Kind 7 picks an implementation by SDK level (30 and up, 29, older). Kind 18 gets the empty
     * deque that recycle fills. Kind 29 leaves target null, and every other kind gets the map that
     * createTypeface writes to.
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
        if (kind == 7) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                this.target = new ApiR30Impl();
            } else if (sdk >= 29) {
                this.target = new ApiR29Impl();
            } else {
                this.target = new ApiBaseImpl();
            }
        } else if (kind == 18) {
            this.target = new ArrayDeque(0);
        } else if (kind != 29) {
            this.target = new ConcurrentHashMap();
        }
    }

    public DispatchWrapper(Context context, ClientOptions clientOptions) {
        this.kind = 20;
        this.target = new ApiClient(context, clientOptions);
    }

    /**
     * Null is rejected before the helper is built around the view.
     */
    public DispatchWrapper(TextView textView) {
        this.kind = 9;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new EmojiTextViewHelper(textView);
    }

    /**
     * Kind 8 uses the API 28 helper from SDK 28 up and the API 19 helper below that;
     * createFontRequest casts target to this helper.
     */
    public DispatchWrapper() {
        this.kind = 8;
        this.target = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
    }

    /**
     * The buffer itself is stored, not copied, so reads and skips move the caller's position, and
     * setting big-endian order changes the caller's buffer too.
     */
    public DispatchWrapper(ByteBuffer buffer) {
        this.kind = 17;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public DispatchWrapper(Holder holder) {
        this(21, holder);
    }

    public DispatchWrapper(WindowInsetsCompat fontSource) {
        this.kind = 7;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.target = new ApiR30Impl(fontSource);
        } else if (sdk >= 29) {
            this.target = new ApiR29Impl(fontSource);
        } else {
            this.target = new ApiBaseImpl(fontSource);
        }
    }

    // Only configures the behavior; target is left unset for this kind.
    public DispatchWrapper(SwipeDismissBehavior behavior) {
        // getClass() null-checks the behavior. Clamping into 0 to 1 leaves 0.1 and 0.6 unchanged,
        // and the swipe direction is set to 0.
        this.kind = 28;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    /**
     * Valid only when target is a FontSourceHolder.
     */
    public final WindowInsetsCompat getTypeSource() {
        return ((FontSourceHolder) this.target).get();
    }

    /**
     * Scores with UriScorer under selectBest's rules; an empty array gives null.
     */
    public FontInfo selectResource(int style, FontInfo[] fontFileEntries) {
        return (FontInfo) selectBest(fontFileEntries, style, new UriScorer(7, this));
    }

    @Override
    public void b(int value) {
    }

    /**
     * Returning false reports the item as not handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    /**
     * target must be a ContentResolver.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Builds a ComponentFactory from seven fields of the target holder, each cast to the type the
     * constructor takes.
     */
    @Override
    public final Object createConfig() {
        m4_2 holder = (m4_2) this.target;
        return new ComponentFactory((DataSource) holder.F, (DataSource) holder.G, (DataSource) holder.H, (DataSource) holder.I, (TransformOptions) holder.J, (SourceSettings) holder.K, (ParamsKey) holder.L);
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Java evaluates the operands left to right, so the first byte read becomes the high byte:
     * 0x12 then 0x34 give 0x1234. Either read throws at end of buffer.
     */
    @Override
    public final int readUnsignedShort() throws EndOfStreamException {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Removes only tasks posted with this menu as their token, the token onItemHoverEnter uses.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((MenuController) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void z(int value) {
    }
}
