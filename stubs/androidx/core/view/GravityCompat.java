// Stand-in for AndroidX GravityCompat (androidx.core:core): the platform's relative gravities.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
