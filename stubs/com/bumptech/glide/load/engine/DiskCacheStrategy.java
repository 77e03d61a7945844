// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide): which loaded data a request may keep on disk.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** Keeps what the HTTP caching of the reply allows. */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
