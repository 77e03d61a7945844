// Stand-in for Glide's BaseRequestOptions (com.github.bumptech.glide): the placeholder, error image, priority and cache choice of a load.
package com.bumptech.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    int placeholderId;
    int errorId;
    Priority priority = Priority.NORMAL;
    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    boolean skipMemoryCache;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return self();
    }

    public T priority(Priority priority) {
        this.priority = priority;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final Priority getPriority() {
        return priority;
    }

    public final boolean isSkipMemoryCacheSet() {
        return skipMemoryCache;
    }

    /** Copies into these options every choice that the other options made. */
    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderId != 0) {
            placeholderId = o.placeholderId;
        }
        if (o.errorId != 0) {
            errorId = o.errorId;
        }
        // Priority and disk strategy are copied even when the other options left them at their
        // defaults, and skipMemoryCache can only turn on; Glide copies just the choices the other
        // options set explicitly.
        priority = o.priority;
        diskCacheStrategy = o.diskCacheStrategy;
        skipMemoryCache |= o.skipMemoryCache;
        return self();
    }
}
