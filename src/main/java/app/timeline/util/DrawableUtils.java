/*
 * Loads vector drawables with the context's theme and can tint them with a color resource.
 */
package app.timeline.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public  class DrawableUtils {

    public static Drawable getDrawable(Context context, int drawableResId) {
        return VectorDrawableCompat.create(context.getResources(), drawableResId, context.getTheme());
    }

    public static Drawable getTintedDrawable(Context context, int drawableResId, int colorFilter) {
        Drawable mDrawable = getDrawable(context, drawableResId);
        // colorFilter is a color resource id that is resolved here; SRC_IN keeps the drawable's
        // shape and fills it with that single color.
        mDrawable.setColorFilter(ContextCompat.getColor(context, colorFilter), PorterDuff.Mode.SRC_IN);
        return mDrawable;
    }
}
