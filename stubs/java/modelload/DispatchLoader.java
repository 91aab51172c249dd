/*
 * Stand-in for Glide's DataUrlLoader as the merged code builds it (kind 1, with the DispatchWrapper
 * that decodes), under the name the code calls: loads "data:image...;base64," models through
 * DispatchWrapper.decodeDataUrl.
 */
package modelload;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

import app.util.DispatchWrapper;

public final class DispatchLoader implements ModelLoader<Object, InputStream> {
    public final int kind;
    public final DispatchWrapper decoder;

    public DispatchLoader(int kind, DispatchWrapper decoder) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
            private InputStream data;

            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                try {
                    data = DispatchWrapper.decodeDataUrl(model.toString());
                    callback.onDataReady(data);
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                try {
                    if (data != null) {
                        data.close();
                    }
                } catch (IOException ignored) {
                }
            }

            @Override
            public void cancel() {
            }

            @NonNull
            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @NonNull
            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return model.toString().startsWith("data:image");
    }
}
