package app.videolist;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.l1_2;

/**
 * Image-load listener that hides a holder's loading indicator. Kind 0 expects a VideoCardHolder;
 * any other kind expects a DownloadViewHolder.
 */
public final class LoaderCallback implements s3.f_2 {
    public final int kind;
    public final l1_2 holder;

    public LoaderCallback(l1_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Hides the indicator on failure as well, so it never spins forever.
     */
    public final void a() {
        int type = this.kind;
        l1_2 vh = this.holder;
        switch (type) {
            case 0:
                ((VideoCardHolder) vh).loadingView.setVisibility(View.GONE);
                break;
            default:
                ((DownloadViewHolder) vh).loader.setVisibility(View.GONE);
        }
    }

    public final void onLoadFinished() {
        int type = this.kind;
        l1_2 vh = this.holder;
        switch (type) {
            case 0:
                ((VideoCardHolder) vh).loadingView.setVisibility(View.GONE);
                break;
            default:
                ((DownloadViewHolder) vh).loader.setVisibility(View.GONE);
        }
    }

    /**
     * Each kind hides the indicator when the resource is ready; the drawable itself is unused.
     */
    public final void c(Object resource, Object model, t3.e_2 target, e3.a_2 dataSource, boolean isFirstResource) {
        int type = this.kind;
        Drawable drawable = (Drawable) resource;
        switch (type) {
            case 0:
                this.onLoadFinished();
                break;
            default:
                this.onLoadFinished();
        }
    }
}
