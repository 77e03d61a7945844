package com.talvaza.commerce.activity;

import android.content.Context;
import android.util.Log;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Empties Picasso's memory cache, so images load again from the server after a refresh. Picasso
 * keeps its cache in a package-private field, which is read here.
 */
class PicassoCacheCleaner {

    static void clear(Context context) {
        try {
            Field cacheField = Picasso.class.getDeclaredField("cache");
            cacheField.setAccessible(true);
            ((Cache) cacheField.get(Picasso.with(context))).clear();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("PicassoCacheCleaner", e.toString());
        }
    }
}
