package app.dispatch;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Shows the page's loading indicator while the WebView loads and hides it once the page is
 * complete. Kind 0 is the privacy policy page, kind 1 the terms of use page; both behave alike.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final AVLoadingIndicatorView progressView;
    public final int kind;

    public ProgressChromeClient(AVLoadingIndicatorView progressView, int kind) {
        this.progressView = progressView;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progressView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
