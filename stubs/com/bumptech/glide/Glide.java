// Stand-in for Glide (com.github.bumptech.glide): starts image loads, which Picasso (a served library) carries out, with Glide's own memory cache.
package com.bumptech.glide;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

public class Glide {
    private static Glide glide;
    private final LruCache memoryCache;
    final Picasso picasso;

    private Glide(Context context) {
        memoryCache = new LruCache(context);
        picasso = new Picasso.Builder(context).memoryCache(memoryCache).build();
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    /** Drops every image held in memory; must run on the main thread. */
    public void clearMemory() {
        memoryCache.clear();
    }

    /** Nothing to clear: these loads keep no disk cache of their own. */
    public void clearDiskCache() {
    }
}
