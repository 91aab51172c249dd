/*
 * Stand-in for Firebase Crashlytics' MissingNativeSessionFileProvider (Crashlytics is not served),
 * under the minified name app.glide.DelegatingRetriever calls: the empty retriever returned while
 * no native component is there. Not Glide code.
 */
package com.bumptech.glide.manager;

public final class e_2 {
    public final Object source;

    public e_2(Object source) {
        this.source = source;
    }
}
