package com.talvaza.ggms.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's built-in faces (such as "SERIF") with a font from the assets, so
 * that every view using that face draws with the app's font.
 */
public class FontHelper {

    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (Exception e) {
            // A missing asset or a face the platform will not let us replace keeps the default.
            Log.e("FontHelper", "Can not set custom font " + fontAssetName + " instead of " + staticTypefaceFieldName, e);
        }
    }
}
