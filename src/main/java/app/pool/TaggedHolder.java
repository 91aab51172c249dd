/*
 * Holds an int tag plus two untyped slots, payload and extra, and each constructor or method casts
 * those slots to the types its role expects: keyed bitmap storage, digest caching and per-key lock
 * release, SQL argument binding, ad banner callback forwarding, caption track setup, gradient
 * stops, messenger binders and more. The constructor that ran decides the tag and what the slots
 * hold, and only the methods matching that layout may be called; any other method fails with a
 * ClassCastException or NullPointerException. The tag itself is read only by the int constructor,
 * m and toString to choose a branch. getInstance keeps one lazily built tag-0 holder.
 */
package app.pool;

import a6.m_2;
import a6.q_2;

import a9.g0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.lifecycle.w;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.util.Pools;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.common.util.concurrent.ListenableFuture;

import okio.Buffer;
import okio.ByteString;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.measurement.o3_2;

import e3.g_2;


import h3.j_2;

import i3.h_2;

import i5.e0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import n3.z_2;

import n6.m0_2;

import q1.e_2;

import t4.p0_2;
import t4.q0_2;



import y4.n_2;
import y4.y_2;


// Multi-purpose holder; the meaning of payload and extra depends on tag.
public final class TaggedHolder implements e_2, Operation, g_2, j_2, ResourceEncoder, SupportSQLiteQuery, q_2,
        CustomEventBannerListener {

  /**
   * Double-checked locking on the class; the first call builds a tag-0 holder, which falls into
   * the int constructor's default branch and so gets a ConcurrentHashMap payload and an
   * AtomicInteger extra.
   */
  public static TaggedHolder getInstance() {
    if (instance == null) {
      synchronized (TaggedHolder.class) {
        if (instance == null) {
          instance = new TaggedHolder(0);
        }
      }
    }
    return instance;
  }

  public static volatile TaggedHolder instance;

  /**
   * Decodes through ImageDecoder with an m3.c_2 built from the three options, and rejects any
   * result that is not an AnimatedImageDrawable, so a non-animated result surfaces as an
   * IOException instead of a wrong type; the accepted drawable is wrapped in a z_2 with tag 2.
   */
  public static z_2 decodeAnimatedWebp(
          ImageDecoder.Source source, int downsampleStrategy, int decodeFormat,
          Options options) throws IOException {
    Drawable drawable =
            ImageDecoder.decodeDrawable(source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(downsampleStrategy, decodeFormat,
                    options));
    if (!(drawable instanceof AnimatedImageDrawable)) {
      throw new IOException(
              "Received unexpected drawable type for animated webp," + " failing: " + drawable);
    }
    return new z_2(2, (AnimatedImageDrawable) drawable);
  }

  /**
   * Formats the size and config, e.g. 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null
   * config prints as null.
   */
  public static String describeSize(
          int width, int height, Bitmap.Config bitmapConfig) {
    return "["
            + width
            + "x"
            + height
            + "], "
            + bitmapConfig;
  }

  /**
   * Chooses the role; apart from the int constructor, m and toString, no method looks at it.
   */
  public int tag;

  /**
   * Untyped slots whose contents are fixed by the constructor; every method casts them to the type
   * its role needs, so the pairing of constructor and method must match.
   */
  public Object payload;
  public Object extra;

  // Quotes and escapes each string as JSON and collects the encoded bytes.
  public static TaggedHolder fromEscapedStrings(
          String... strings) {
    try {
      if (false) {
        throw (IOException) null;
      }
      // One encoded segment per input string, kept in input order.
      ByteString[] segments = new ByteString[strings.length];
      final Buffer buffer = new Buffer();

      for (int i = 0; i < strings.length; i++) {
        String s = strings[i];
        // ss is a replacement table indexed by ASCII code; a null entry means that character is
        // copied unchanged.
        String[] ss = z2.c_2.J;
        buffer.writeByte('\"');
        // last marks where the pending run of unchanged characters starts, so plain text is copied
        // in runs; e.g. in a four-character string where only index 2 has a replacement, indexes 0
        // and 1 are flushed at j = 2, then the replacement, last becomes 3, and the final
        // character is copied after the loop.
        int last = 0;
        int length = s.length();
        for (int j = 0; j < length; j++) {
          char c = s.charAt(j);
          String replacement;
          if (c < 128) {
            replacement = ss[c];
            if (replacement == null) {
              continue;
            }
          } else if (c == '\u2028') {
            replacement = "\\u2028";
          } else if (c == '\u2029') {
            replacement = "\\u2029";
          } else {
            continue;
          }
          if (last < j) {
            buffer.writeUtf8(s, last, j);
          }
          buffer.writeUtf8(replacement, 0, replacement.length());
          last = j + 1;
        }
        // Flushes the run after the last replaced character; when nothing was replaced this copies
        // the whole string.
        if (last < length) {
          buffer.writeUtf8(s, last, length);
        }
        buffer.writeByte('\"');
        buffer.readByte();
        segments[i] = buffer.readByteString();
      }
      // The holder keeps a copy of the input array as payload and the collected segments as extra,
      // with tag 8.
      return new TaggedHolder(strings.clone(), 8,
              okio.Options.of(segments));

    } catch (IOException e) {
      // Rewraps the checked IOException as an unchecked error so callers need no throws clause.
      throw new AssertionError(e);
    }
  }

  /**
   * Only the tag is recorded; payload and extra start out null.
   */
  public TaggedHolder(int tag, Object arg) {
    this.tag = tag;
  }

  /**
   * Expects extra to be a t.b_2 map, as the tag-16 constructor creates; the three classes form one
   * composite k_2 key, and the map itself is the monitor, so concurrent puts are serialized.
   */
  public final void putClassList(Class first, Class second, Class third, List list) {
    synchronized ((androidx.collection.ArrayMap) extra) {
      ((androidx.collection.ArrayMap) extra).put(new MultiClassKey(first, second, third), list);
      return;
    }
  }

  /**
   * Expects the tag-12 layout: payload maps each safe key to an i3.b_2 entry whose count b is what
   * the error message reports as interested threads, and extra receives entries whose count drops
   * to zero. The count update and removal happen under this holder's monitor, while the entry's
   * lock a is released only after leaving it.
   */
  public final void releaseLock(String safeKey) {
    i3.b_2 lock;
    synchronized (this) {
      Object found = ((Map) payload).get(safeKey);
      com.bumptech.glide.util.Preconditions.checkNotNull(found);
      lock = (i3.b_2) found;
      int held = lock.b;
      // Releasing more often than the count allows fails here before anything changes, e.g. a
      // count of 0 throws.
      if (held < 1) {
        throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                + ", interestedThreads: " + lock.b);
      }
      // Decrements in place; the entry leaves the map only when the count reaches zero, so a key
      // still counted by others keeps its entry.
      if ((lock.b = held - 1) == 0) {
        i3.b_2 removed = (i3.b_2) ((Map) payload).remove(safeKey);
        // Guards that the map still held the very entry read above, compared with equals.
        if (!removed.equals(lock)) {
          throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock
                  + ", but actually removed: " + removed + ", safeKey: " + safeKey);
        }
        ((ma.c_2) extra).i(removed);
      }
    }
    // Unlocking after the synchronized block keeps this holder's monitor free while the lock
    // operation runs; lock still refers to the entry read earlier even if it was just removed.
    lock.a.unlock();
  }

  /**
   * Writes state into the w's field f under its lock a; the call through n.a_2 with the w's j is
   * made only when f held w.k before this write, and it runs after leaving the lock.
   */
  public final void setState(Operation.State state) {
    w liveData = (w) payload;
    boolean wasUnset;
    synchronized (liveData.a) {
      wasUnset = liveData.f == w.k;
      liveData.f = state;
    }
    if (wasUnset) {
      ArchTaskExecutor.getInstance().postToMainThread(liveData.j);
    }
    // Then the k2.j_2 in extra is told about the state: a z1.w goes to j, a u_2 passes its v field
    // to k, and any other state type never reaches extra.
    if (state instanceof Operation.State.SUCCESS) {
      ((SettableFuture) extra).set((Operation.State.SUCCESS) state);
    } else if (state instanceof Operation.State.FAILURE) {
      Operation.State.FAILURE failure = (Operation.State.FAILURE) state;
      ((SettableFuture) extra).setException(failure.getThrowable());
    }
  }

  /**
   * Takes a reusable key from the key pool in payload, fills it with the requested size and
   * config, and looks it up in extra, building the key exactly as c does, so the same three values
   * form the key.
   */
  @Override
  public final Bitmap b(int width, int height, Bitmap.Config config) {
    h3.b_2 key = (h3.b_2) ((h3.c_2) payload).n();
    key.b = width;
    key.c = height;
    key.d = config;
    return (Bitmap) ((o3_2) extra).r(key);
  }

  /**
   * Keys the bitmap by its own width, height and config and stores it in extra.
   */
  @Override
  public final void c(Bitmap bitmap) {
    o0.k_2 keyPool = (h3.c_2) payload;
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Bitmap.Config config = bitmap.getConfig();
    h3.b_2 key = (h3.b_2) keyPool.n();
    key.b = width;
    key.c = height;
    key.d = config;
    ((o3_2) extra).C(key, bitmap);
  }

  /**
   * Unwraps the resource's drawable to its Bitmap, pairs it with the h3.d_2 in payload in a new
   * n3.d_2, and delegates to extra's e with the same file and options; a drawable that is not a
   * BitmapDrawable fails with ClassCastException.
   */
  @Override
  public final boolean encode(Object resource, File file, Options options) {
    Resource drawableResource = (Resource) resource;
    return ((ResourceEncoder) extra).encode(new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(),
            (BitmapPool) payload), file, options);
  }

  /**
   * Builds a new k4.g_2 on every call from the current values of the two providers in payload and
   * extra.
   */
  @Override
  public final Object get() {
    Context context = (Context) ((sc.a_2) payload).get();
    Object dependency = ((sc.a_2) extra).get();
    return new k4.g_2(context, (k4.e_2) dependency);
  }

  /**
   * Delegates to the q_2 in payload and wraps its result in an o3_2 with tag 26 and the list in
   * extra; j does the same for the no-argument case.
   */
  @Override
  public final m0_2 h(m_2 multivariant, a6.j_2 previous) {
    return new o3_2(((q_2) payload).h(multivariant, previous), 26, (List) extra);
  }

  @Override
  public final m0_2 j() {
    return new o3_2(((q_2) payload).j(), 26, (List) extra);
  }

  /**
   * Borrows a container from the pool in extra, feeds the key into its message digest F, and
   * renders each digest byte as two characters, high nibble first, looked up in w3.m_2.a; the
   * finally returns the container to the pool even when hashing throws.
   */
  public final String hexDigest(Key key) {
    Object pooled = ((Pools.Pool) extra).acquire();
    com.bumptech.glide.util.Preconditions.checkNotNull(pooled);
    h_2 container = (h_2) pooled;
    String digest;
    try {
      key.updateDiskCacheKey(container.F);
      byte[] bytes = container.F.digest();
      char[] hexChars = w3.m_2.b;
      // hexChars is a shared static buffer, so it stays locked while it is filled and copied into
      // the String; because the whole array becomes the String, its size must equal twice the
      // digest length.
      synchronized (hexChars) {
        for (int i = 0; i < bytes.length; i++) {
          // Masking gives 0 to 255, so a byte of -1 becomes 255 and indexes digit 15 for both
          // characters.
          int value = bytes[i] & 0xff;
          int index = i * 2;
          char[] digits = w3.m_2.a;
          hexChars[index] = digits[value >>> 4];
          hexChars[index + 1] = digits[value & 0xf];
        }
        digest = new String(hexChars);
      }
    } finally {
      ((Pools.Pool) extra).release(container);
    }
    return digest;
  }

  /**
   * Tag 9 parses a ByteBuffer held in payload and always passes that buffer to w3.b_2.c
   * afterwards, even on failure; every other tag opens a FileInputStream on the descriptor from
   * payload's b() and wraps it in an n3.w together with extra.
   */
  @Override
  public final int m(ImageHeaderParser parser) throws IOException {
    switch (tag) {
      case 9:
        try {
          return parser.getOrientation((ByteBuffer) payload, (ArrayPool) extra);
        } finally {
          ByteBufferUtil.rewind((ByteBuffer) payload);
        }
      default:
        {
          RecyclableBufferedInputStream stream = null;
          int orientation;
          try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(
                    ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) payload).rewindAndGet().getFileDescriptor()),
                    (ArrayPool) extra);
            orientation = parser.getOrientation(stream, (ArrayPool) extra);
          } catch (Throwable e) {
            if (stream != null) {
              stream.release();
            }
            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) payload).rewindAndGet();
            throw e;
          }
          stream.release();
          ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) payload).rewindAndGet();
          return orientation;
        }
    }
  }

  /**
   * Looks flag up in field a of the o6.g_2 held in payload, as set by the tag-21 constructor.
   */
  public final boolean hasFlag(int flag) {
    return ((o6.g_2) payload).a.get(flag);
  }

  // Binds each argument at its 1-based index.
  @Override
  public final void bindTo(SupportSQLiteProgram statement) {
    // A null array, as the single-String constructor leaves it, binds nothing.
    Object[] args = (Object[]) extra;
    if (args != null) {
      int length = args.length;
      int i = 0;
      while (i < length) {
        Object arg = args[i];
        // i is incremented before binding, so the first argument binds at index 1.
        i++;
        if (arg == null) {
          statement.bindNull(i);
          continue;
        }
        if (arg instanceof byte[]) {
          statement.bindBlob(i, (byte[]) arg);
          continue;
        }
        if (arg instanceof Float) {
          statement.bindDouble(i, ((Float) arg).floatValue());
          continue;
        }
        // Float and Double both go to i, while Long, Integer, Short and Byte go to o, so narrower
        // types are widened.
        if (arg instanceof Double) {
          statement.bindDouble(i, (Double) arg);
          continue;
        }
        if (arg instanceof Long) {
          statement.bindLong(i, (Long) arg);
          continue;
        }
        if (arg instanceof Integer) {
          statement.bindLong(i, ((Integer) arg).intValue());
          continue;
        }
        if (arg instanceof Short) {
          statement.bindLong(i, ((Short) arg).shortValue());
          continue;
        }
        if (arg instanceof Byte) {
          statement.bindLong(i, ((Byte) arg).byteValue());
          continue;
        }
        if (arg instanceof String) {
          statement.bindString(i, (String) arg);
          continue;
        }
        // Anything left must be a Boolean, bound as 1 or 0; any other type throws with the 1-based
        // index, e.g. a Character in the second slot reports index 2.
        if (!(arg instanceof Boolean)) {
          throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                  + " Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
        statement.bindLong(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
      }
    }
  }

  @Override
  public final void onAdClicked() {
    // Each banner callback logs through pt.zze, then forwards to the MediationBannerListener in
    // extra with the CustomEventAdapter in payload as the source.
    pt.zze("Custom event adapter called onAdClicked.");
    ((MediationBannerListener) extra).onAdClicked((CustomEventAdapter) payload);
  }

  @Override
  public final void onAdClosed() {
    pt.zze("Custom event adapter called onAdClosed.");
    ((MediationBannerListener) extra).onAdClosed((CustomEventAdapter) payload);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    pt.zze("Custom event adapter called onAdFailedToLoad.");
    ((MediationBannerListener) extra).onAdFailedToLoad((CustomEventAdapter) payload, errorCode);
  }

  @Override
  public final void onAdLeftApplication() {
    pt.zze("Custom event adapter called onAdLeftApplication.");
    ((MediationBannerListener) extra).onAdLeftApplication((CustomEventAdapter) payload);
  }

  @Override
  public final void onAdLoaded(View view) {
    pt.zze("Custom event adapter called onAdLoaded.");
    CustomEventAdapter adapter = (CustomEventAdapter) payload;
    // The loaded view is stored on the adapter's field a before the listener is told, so the
    // adapter already holds it when onAdLoaded runs.
    adapter.a = view;
    ((MediationBannerListener) extra).onAdLoaded(adapter);
  }

  @Override
  public final void onAdOpened() {
    pt.zze("Custom event adapter called onAdOpened.");
    ((MediationBannerListener) extra).onAdOpened((CustomEventAdapter) payload);
  }

  /**
   * Expects the tag-24 layout; for each format in payload, asks output for a track with the
   * generator's current id and the argument 3, checks the MIME type, builds a new format carrying
   * over selected fields, and stores the track in the matching slot of extra.
   */
  public final void createCaptionTracks(n_2 output, e0_2 idGenerator) {
    for (int i = 0; i < ((y_2[]) extra).length; i++) {
      idGenerator.a();
      idGenerator.b();
      y_2 track = output.f(idGenerator.d, 3);
      q0_2 format = (q0_2) ((List) payload).get(i);
      String mimeType = format.Q;
      boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
      // Only the two closed caption types pass the check; j7.a_2.d receives the message together
      // with the check result.
      j7.a_2.d("Invalid closed caption mime type provided: " + mimeType, valid);
      String id = format.F;
      // A format without its own id takes the generator's e after a further call to b.
      if (id == null) {
        idGenerator.b();
        id = idGenerator.e;
      }
      p0_2 builder = new p0_2();
      builder.a = id;
      builder.k = mimeType;
      builder.d = format.I;
      builder.c = format.H;
      builder.C = format.i0;
      builder.m = format.S;
      track.c(new q0_2(builder));
      ((y_2[]) extra)[i] = track;
    }
  }

  /**
   * NumberKeyListener instances are returned unchanged; any other listener is handed to w on the
   * helper's c.
   */
  public final KeyListener wrapKeyListener(KeyListener listener) {
    return !(listener instanceof NumberKeyListener)
            ? ((EmojiEditTextHelper) extra).getKeyListener(listener) : listener;
  }

  @Override
  public final String toString() {
    // Only tags 5 and 11 have their own text; every other tag uses Object's default.
    switch (tag) {
      case 5:
        return "Bounds{lower=" + (Insets) payload + " upper=" + (Insets) extra + "}";
      case 11:
        return "AttributeStrategy:\n  " + (o3_2) extra;
      default:
        return super.toString();
    }
  }

  // Looks the digest up in the cache, computing and storing it when missing.
  public final String getDigestKey(Key key) {
    String safeKey;
    synchronized ((LruCache) payload) {
      safeKey = (String) ((LruCache) payload).get(key);
    }
    // The digest is computed outside the cache lock, so two threads missing the same key may both
    // compute and store it.
    if (safeKey == null) {
      safeKey = hexDigest(key);
    }
    // The put also runs on a cache hit, storing the value that was just read.
    synchronized ((LruCache) payload) {
      ((LruCache) payload).put(key, safeKey);
      return safeKey;
    }
  }

  /**
   * Sets the URI on the stored Intent itself, so the change stays for later calls, then passes
   * context, intent and the stored options to g0.a_2.b.
   */
  public final void launch(Context context, Uri uri) {
    ((Intent) payload).setData(uri);
    Intent intent = (Intent) payload;
    Bundle options = (Bundle) extra;
    ContextCompat.startActivity(context, intent, options);
  }

  /**
   * Reads index 14 of the g.a_2.i attributes in the EditText's context, defaulting to true when
   * the attribute is absent, and passes the result to E on the helper's c.
   */
  public final void loadEmojiAttribute(AttributeSet attrs, int defStyleAttr) {
    TypedArray array = ((EditText) payload).getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView,
            defStyleAttr, 0);
    boolean enabled;
    try {
      enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
    } finally {
      // recycle sits in finally so the TypedArray is released even if reading it throws.
      array.recycle();
    }
    ((EmojiEditTextHelper) extra).setEnabled(enabled);
  }

  public final InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
    EmojiEditTextHelper helper = (EmojiEditTextHelper) extra;
    InputConnection wrapped;
    // A null connection stays null instead of being wrapped.
    if (connection == null) {
      wrapped = null;
    } else {
      wrapped = helper.onCreateInputConnection(connection, info);
    }
    return wrapped;
  }

  // Fails every pending session with the given error.
  public final void failAll(Exception error, boolean provisioning) {
    extra = null;
    // Copies the set before clearing it, so the iteration below never sees later changes to
    // payload.
    g0_2 sessions = g0_2.m((Set) payload);
    ((Set) payload).clear();
    a9.a_2 iterator = sessions.listIterator(0);
    while (iterator.hasNext()) {
      x4.d_2 session = (x4.d_2) iterator.next();
      // provisioning picks the first argument to j: 1 when true, 3 otherwise.
      session.j(provisioning ? 1 : 3, error);
    }
  }

  /**
   * Accepts an android.os.IMessenger binder, kept as a Messenger in payload, or the
   * IMessengerCompat variant, wrapped in z6.e_2 in extra, so exactly one slot is non-null; any
   * other descriptor, including null, raises RemoteException.
   */
  public TaggedHolder(IBinder binder) throws RemoteException {
    tag = 28;
    String interfaceDescriptor = binder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(interfaceDescriptor)) {
      payload = new Messenger(binder);
      extra = null;
    } else {
      if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
        String descriptor = String.valueOf(interfaceDescriptor);
        if (descriptor.length() != 0) {
          "Invalid interface descriptor: ".concat(descriptor);
        }
        throw new RemoteException();
      }
      extra = new z6.e_2(binder);
      payload = null;
    }
  }

  @Override
  public final void onAdFailedToLoad(AdError error) {
    pt.zze("Custom event adapter called onAdFailedToLoad.");
    ((MediationBannerListener) extra).onAdFailedToLoad((CustomEventAdapter) payload, error);
  }

  /**
   * Stores all three as given, with no checks; the caller must pass types matching the methods
   * that will be called.
   */
  public TaggedHolder(Object payload, int tag, Object extra) {
    this.tag = tag;
    this.payload = payload;
    this.extra = extra;
  }

  /**
   * Fills the default slots each tag needs: 7 a w with a k2.j_2, 11 a key pool with an o3_2, 12 a
   * HashMap with an ma.c_2 for releaseLock, 13 a w3.i_2 cache with extra from c1_2.D for
   * getDigestKey, 16 an AtomicReference with a t.b_2, 20 a HashMap, 25 a byte stream, 17 and 18
   * nothing, and every other tag a ConcurrentHashMap with an AtomicInteger.
   */
  public TaggedHolder(int tag) {
    this.tag = tag;
    if (tag != 7) {
      if (tag != 20) {
        if (tag != 25) {
          switch (tag) {
            case 11:
              payload = new h3.c_2(0);
              extra = new o3_2(12);
              return;
            case 12:
              payload = new HashMap<>();
              extra = new ma.c_2(14);
              return;
            case 13:
              payload = new LruCache(1000L);
              extra = FactoryPools.threadSafe(10, new h_2.Factory());
              return;
            default:
              switch (tag) {
                case 16:
                  payload = new AtomicReference<>();
                  extra = new androidx.collection.ArrayMap();
                  return;
                case 17:
                  return;
                case 18:
                  return;
                default:
                  payload = new ConcurrentHashMap<>();
                  extra = new AtomicInteger();
                  return;
              }
          }
        }
        payload = new ByteArrayOutputStream(512);
        // The DataOutputStream writes into the same ByteArrayOutputStream held in payload, so
        // payload's contents grow as extra is written.
        extra = new DataOutputStream((ByteArrayOutputStream) payload);
        return;
      }
      payload = new HashMap<>();
      return;
    }
    payload = new w();
    extra = SettableFuture.create();
    // setState runs only after both slots are set, because it reads payload and writes to extra.
    setState(Operation.IN_PROGRESS);
  }

  public TaggedHolder(List list) {
    tag = 24;
    payload = list;
    // One empty track slot per format, filled later by createCaptionTracks.
    extra = new y_2[list.size()];
  }

  public TaggedHolder(String sql) {
    // extra stays null, so o binds no arguments, and i returns the SQL text.
    this(sql, 6, null);
  }

  public TaggedHolder(EditText text) {
    tag = 2;
    payload = text;
    // The d1.b_2 helper in extra is what wrapKeyListener, loadEmojiAttribute and
    // wrapInputConnection delegate to.
    extra = new EmojiEditTextHelper(text);
  }

  public TaggedHolder(o6.g_2 flags, SparseArray array) {
    tag = 21;
    payload = flags;
    // Copies, in the order flags lists them, the entry array holds for each flag, so byFlag holds
    // only listed flags; a flag missing from array maps to null.
    SparseArray byFlag = new SparseArray<>(flags.b());
    for (int i = 0; i < flags.b(); i++) {
      int flag = flags.a(i);
      u4.b_2 value = (u4.b_2) array.get(flag);
      byFlag.append(flag, value);
    }
    extra = byFlag;
  }

  public TaggedHolder(ArrayList colors, ArrayList positions) {
    tag = 4;
    // Unboxes into parallel arrays; positions must be at least as long as colors and hold no
    // nulls, or indexing or unboxing fails.
    int size = colors.size();
    payload = new int[size];
    extra = new float[size];
    for (int i = 0; i < size; i++) {
      ((int[]) payload)[i] = (Integer) colors.get(i);
      ((float[]) extra)[i] = (Float) positions.get(i);
    }
  }

  public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
    tag = 5;
    // Converts both bounds with i0.c_2.c so toString's tag-5 branch can print them.
    payload = Insets.toCompatInsets(bounds.getLowerBound());
    extra = Insets.toCompatInsets(bounds.getUpperBound());
  }

  public TaggedHolder(int startColor, int endColor) {
    tag = 4;
    payload = new int[]{startColor, endColor};
    // Two colors spread over the whole range, at 0 and 1.
    extra = new float[]{0.0F, 1.0F};
  }

  public TaggedHolder(int startColor, int centerColor, int endColor) {
    tag = 4;
    payload = new int[]{startColor, centerColor, endColor};
    // Three colors at 0, 0.5 and 1, so the center color sits midway.
    extra = new float[]{0.0F, 0.5F, 1.0F};
  }

  public TaggedHolder() {
    tag = 22;
    // extra stays null; only the empty set is created.
    payload = new HashSet<>();
  }

  public TaggedHolder(IBinder binder, Bundle bundle) {
    tag = 1;
    payload = new Messenger(binder);
    extra = bundle;
  }

  @Override
  public final EncodeStrategy getEncodeStrategy(Options options) {
    return ((ResourceEncoder) extra).getEncodeStrategy(options);
  }

  @Override
  public final String d(int width, int height, Bitmap.Config config) {
    return describeSize(width, height, config);
  }

  @Override
  public final int f(Bitmap bitmap) {
    return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
  }

  @Override
  public final Bitmap g() {
    return (Bitmap) ((o3_2) extra).D();
  }

  @Override
  public final String getSql() {
    return (String) payload;
  }

  @Override
  public final int getArgCount() {
    return extra == null ? 0 : ((Object[]) extra).length;
  }

  @Override
  public final LiveData<Operation.State> getState() {
    return (LiveData<Operation.State>) payload;
  }

  @Override
  public final ListenableFuture<Operation.State.SUCCESS> getResult() {
    return (ListenableFuture<Operation.State.SUCCESS>) extra;
  }

  /**
   * Uses the bitmap's own size and config, so a 100x50 ARGB_8888 bitmap gives the same string as
   * d(100, 50, ARGB_8888).
   */
  @Override
  public final String k(Bitmap bitmap) {
    return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }
}
