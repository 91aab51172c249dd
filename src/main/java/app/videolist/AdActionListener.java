package app.videolist;

/**
 * Callbacks for an ad row, each keyed by adapter position except onInitComplete.
 */
public interface AdActionListener {
    public void onItemRemoved(int position);

    public void onItemAction(int position);

    public void onInitComplete();
}
