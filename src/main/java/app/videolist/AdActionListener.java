package app.videolist;

/**
 * Callbacks for an ad row, each keyed by adapter position except onClose.
 */
public interface AdActionListener {
    public void onItemRemoved(int position);

    public void onItemAction(int position);

    public void onClose();
}
