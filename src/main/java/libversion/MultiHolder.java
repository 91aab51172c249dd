/*
 * Holds one payload whose kind the constructor chooses, recorded in the type code. Each method
 * casts the payload to the kind it needs, so a method works only on a holder built with the
 * matching payload; otherwise it throws ClassCastException. Set payloads serve snapshot, queue
 * payloads serve the acquire and release pool, and a ByteBuffer serves readShort. A BufferPool
 * serves encode, an InputStream serves getImageType, and the type code picks the loader that
 * createFetcher builds. Shared collections are guarded by synchronizing on the payload object
 * itself.
 */
package libversion;

import android.content.ClipData;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.o_2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderBridge;
import accessibility.NodeProviderBridge26;

import app.signin.SessionMarker;
import app.util.DispatchWrapper;

import audio.AudioApi29;
import audio.AudioApi32;
import audio.AudioSpec;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.z4_2;

import content.ClipContentApi31;
import content.ClipContentCompat;

import device.DeviceInfo;

import host.HostDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import loadcore.TypeReader;

import com.bumptech.glide.load.model.AssetUriLoader;
import modelload.DispatchLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import com.bumptech.glide.module.GlideModule;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import recycling.PooledEntry;

import androidx.collection.LruCache;

// Multi-purpose holder: the type code selects the role of the instance and what the payload holds.
public class MultiHolder implements o_2, TypeReader, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Encoder, z4_2, SessionMarker {
	public static volatile MultiHolder sInstance;
	/**
	 * Role code fixed by the constructors: 5 for a delegate, 6 for clip content, 19 for a byte
	 * buffer, 23 for audio attributes and 25 for a sized store. createFetcher switches on it.
	 */
	public int type;
	public Object payload;

	public MultiHolder(int type, Object payload) {
		this.type = type;
		this.payload = payload;
	}

	public MultiHolder(HostDelegate delegate) {
		this.type = 5;
		this.payload = delegate;
	}

	public MultiHolder(int i) {
		this.type = i;
		// Codes 7, 14, 16, 18 and 22 get a dedicated payload. Every other code gets an empty
		// HashSet, which is the shape snapshot expects.
		switch (type) {
            case 7:
                // API 26 and above get the bridge class for that level, and older devices get the
                // base bridge. Both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    payload = new NodeProviderBridge26(this);
                } else {
                    payload = new NodeProviderBridge(this);
                }
                return;
            case 14:
                // Backing queue for the acquire and release pool.
                payload = new ArrayDeque();
                return;
            case 16:
                // createFetcher's case 16 expects this DispatchWrapper and wraps it in a
                // DispatchLoader.
                payload = new DispatchWrapper(14, this);
                return;
            case 18:
                payload = new ModelCache(500);
                return;
            case 22:
                payload = null;
                return;
            default:
                payload = new HashSet();
        }
	}
    public MultiHolder(ClipData clipData, int i) {
        this.type = 6;
        // API 31 and above use the newer clip content class, and older levels use the compat one.
        // Both get the same clip and int.
        if (Build.VERSION.SDK_INT >= 31) {
            payload = new ClipContentApi31(clipData, i);
        } else {
            payload = new ClipContentCompat(clipData, i);
        }
    }

	public MultiHolder() {
		this.type = 25;
		this.payload = new LruCache(5);
	}
    public MultiHolder(AudioSpec spec) {
        this.type = 23;
        AudioAttributes.Builder y = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        // The capture policy setter exists only from API 29, and the spatialization setter only
        // from API 32, so each is applied only at those levels. Content type, flags and usage are
        // always set.
        if (DeviceInfo.SDK_INT >= 29) {
            AudioApi29.setAllowedCapturePolicy(y, spec.allowedCapturePolicy);
        }
        if (DeviceInfo.SDK_INT >= 32) {
            AudioApi32.setSpatializationBehavior(y, spec.spatializationBehavior);
        }
        this.payload = y.build();
    }

	public MultiHolder(AudioSpec spec, int i) {
        // Delegates to the spec constructor and ignores the int.
        this(spec);
    }

    public MultiHolder(int i, byte[] bytes) {
        this.type = 19;
        // wrap leaves the position at 0, so remaining() equals the limit i. An i above
        // bytes.length makes limit throw IllegalArgumentException.
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.BIG_ENDIAN);
        payload = (ByteBuffer) wrap.limit(i);
    }

    // Returns the big-endian short at the offset, or -1 when fewer than two bytes remain.
    public final short readShort(int i) {
        // The bound compares remaining(), which is the limit minus position 0, with an absolute
        // offset. With a limit of 10, offset 8 leaves 2 and reads bytes 8 and 9 big-endian, while
        // offset 9 leaves 1 and yields -1.
        return (((ByteBuffer) payload).remaining() - i >= 2 ? 1 : 0) != 0 ? ((ByteBuffer) payload).getShort(i) : (short) -1;
    }

    public static GlideModule instantiateGlideModule(String str) {
        Class<?> cls;
        Object newInstance;
        try {
            // Loads the class by name and calls its declared no-arg constructor. A missing class
            // becomes IllegalArgumentException, and each reflective failure goes to
            // throwModuleError, which always throws a RuntimeException naming the class.
            cls = Class.forName(str);
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (InstantiationException e) {
                throwModuleError(cls, e);
                throw null;
            } catch (IllegalAccessException e) {
                throwModuleError(cls, e);
                throw null;
            } catch (NoSuchMethodException e) {
                throwModuleError(cls, e);
                throw null;
            } catch (InvocationTargetException e) {
                throwModuleError(cls, e);
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        if (!(newInstance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        }
        return (GlideModule) newInstance;
    }
    public static void throwModuleError(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // Takes a 64 KiB byte array from the pool. The finally block returns it to the pool on
        // every path, including failed copies.
        byte[] buffer = (byte[]) ((ArrayPool) payload).get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean z = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Copies in chunks until read returns -1 at end of stream. Only the count just
                // read is written, since the last chunk is usually shorter than the buffer.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // The result becomes true only after the output closes without error, and any
            // IOException leaves it false. The input stream is never closed here.
            z = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // Covers the path where the file was opened but copying failed. After success this is
            // a second close, which has no effect on a closed FileOutputStream.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) payload).put(buffer);
        }
        return z;
    }
    /**
     * In this role the result is always reported as unhandled.
     */
    public boolean handleResult(int i, int i2, Bundle bundle) {
            return false;
        }

    /**
     * Both node lookups always return null in this role.
     */
    public AccessibilityNodeInfoCompat peekIndex(int i) {
            return null;
        }

    public AccessibilityNodeInfoCompat peekSlot(int i) {
            return null;
    }

    public final Set snapshot() {
        Set unmodifiableSet;
        // Only the wrapping happens under the lock on the set itself. Writers must lock the same
        // set for this to guard anything. The returned view cannot be modified but still shows
        // later changes.
        synchronized ((Set) payload) {
            unmodifiableSet = Collections.unmodifiableSet((Set) payload);
        }
        return unmodifiableSet;
    }

    @Override
    public final void f(b5_2 event) {
        ((au) payload).d(event);
    }

    public final PooledEntry acquire() {
        PooledEntry entry;
        synchronized ((Queue) payload) {
            // poll returns null on an empty queue instead of blocking. In that case a fresh
            // PooledEntry is made, so callers always get a non-null entry.
            entry = (PooledEntry) ((Queue) payload).poll();
        }
        if (entry == null) {
            entry = new PooledEntry();
        }
        return entry;
    }

    // Returns the entry to the pool, which keeps at most ten.
    public final void release(PooledEntry entry) {
        synchronized ((Queue) payload) {
            // At the cap of ten, the entry is dropped rather than queued.
            if (((Queue) payload).size() < 10) {
                ((Queue) payload).offer(entry);
            }
        }
    }
    @Override
    public final ModelLoader build(MultiModelLoaderFactory PictureDownloadCallback) {
        // Code 15 expects an AssetManager payload from the generic constructor, and 16 expects the
        // DispatchWrapper set by the int constructor. Any other code is read as a ModelCache,
        // which the int constructor sets for 18.
        switch (type) {
            case 15:
                return new AssetUriLoader((AssetManager) payload, this);
            case 16:
                return new DispatchLoader(1, (DispatchWrapper) payload);
            default:
                return new HttpGlideUrlLoader((ModelCache) payload);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new FileDescriptorAssetPathFetcher(assetManager, str);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        try {
            // The stream is reset in finally, so later readers restart from its mark whether
            // parsing succeeds or throws. The payload stream must therefore support mark and
            // reset.
            return parser.getType((InputStream) payload);
        } finally {
            ((InputStream) payload).reset();
        }
    }
}
