/*
 * Glide request listener that hides a row's loading indicator once an image request ends, whether
 * it succeeded or failed. kind picks the holder type: 0 means a VideoCardHolder and its
 * loadingView, and any other value means a DownloadViewHolder and its loader. The holder passed in
 * must match kind, or the cast throws.
 */
package app.videolist;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoaderCallback implements RequestListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public LoaderCallback(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Returning false leaves Glide to handle the failure on the target as usual, so an error
     * drawable can still show.
     */
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        int type = this.kind;
        RecyclerView.ViewHolder vh = this.holder;
        switch (type) {
            case 0:
                ((VideoCardHolder) vh).loadingView.setVisibility(View.GONE);
                break;
            default:
                ((DownloadViewHolder) vh).loader.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Shared by onResourceReady, this does the same hiding as onLoadFailed but returns nothing.
     */
    public final void onLoadFinished() {
        int type = this.kind;
        RecyclerView.ViewHolder vh = this.holder;
        switch (type) {
            case 0:
                ((VideoCardHolder) vh).loadingView.setVisibility(View.GONE);
                break;
            default:
                ((DownloadViewHolder) vh).loader.setVisibility(View.GONE);
        }
    }

    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int type = this.kind;
        Drawable drawable = (Drawable) resource;
        switch (type) {
            case 0:
                this.onLoadFinished();
                break;
            default:
                this.onLoadFinished();
        }
        // Returning false lets Glide put the loaded drawable into the target itself.
        return false;
    }
}
