package app.click;

/**
 * Told when the custom (house) interstitial shown by customads.AdLoader is closed, so the
 * screen can go on to what the ad interrupted.
 */
public interface ClickListener {
    void onRetry();
}
