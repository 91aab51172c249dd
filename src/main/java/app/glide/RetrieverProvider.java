package app.glide;

import com.bumptech.glide.manager.e_2;

/** What DelegatingRetriever serves and forwards to (Crashlytics' native component). */
public interface RetrieverProvider {
    e_2 getRetriever(String adSpace);

    boolean isDelegateReady();

    boolean hasRetriever(String adSpace);
}
