/*
 * Player cell callbacks; only onPageChanged receives the clicked position.
 */
package app.status;

public interface OnPlayerActionListener {
    public void onPageChanged(int pos);
    public void onPlayerReset();
}
