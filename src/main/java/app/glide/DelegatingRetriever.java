/*
 * Forwards retriever lookups to a provider held in an atomic reference, answering with a shared
 * empty retriever or false while that reference is null. The constructor registers a
 * SwitchingCallback, given this instance, on the deferred lifecycle.
 */
package app.glide;

import com.bumptech.glide.manager.e_2;

import deferred.DeferredProxy;

import java.util.concurrent.atomic.AtomicReference;

import app.util.SwitchingCallback;

import app.functional.Deferred;

public final class DelegatingRetriever implements RetrieverProvider {
    public static final e_2 EMPTY_RETRIEVER = new e_2(null);
    public final Deferred lifecycle;
    /**
     * Null until a delegate is stored. Each method reads it once into a local, so a delegate set
     * from another thread cannot change between the null test and the call.
     */
    public final AtomicReference delegate = new AtomicReference(null);

    public DelegatingRetriever(Deferred lifecycle) {
        this.lifecycle = lifecycle;
        ((DeferredProxy) lifecycle).whenAvailable(new SwitchingCallback(23,this));
    }

    /**
     * Before a delegate exists, every ad space gets the same empty retriever instead of null.
     */
    public e_2 getRetriever(String adSpace) {
        RetrieverProvider delegate = (RetrieverProvider) this.delegate.get();
        if (delegate == null) {
            return EMPTY_RETRIEVER;
        }
        return delegate.getRetriever(adSpace);
    }

    public boolean isDelegateReady() {
        RetrieverProvider delegate = (RetrieverProvider) this.delegate.get();
        return (delegate == null || !delegate.isDelegateReady()) ? false : true;
    }

    public boolean hasRetriever(String adSpace) {
        RetrieverProvider delegate = (RetrieverProvider) this.delegate.get();
        return (delegate == null || !delegate.hasRetriever(adSpace)) ? false : true;
    }
}
