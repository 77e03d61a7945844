// Stand-in for AndroidX VectorDrawableCompat (androidx.vectordrawable:vectordrawable): the drawable resource as the platform (which reads vector XML itself) loads it.
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class VectorDrawableCompat extends DrawableWrapper {
    private VectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    /** The drawable of that id, or null when the resource can't be read as a drawable. */
    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        try {
            return new VectorDrawableCompat(res.getDrawable(resId, theme));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
