// Stand-in for AndroidX MultiDex (androidx.multidex:multidex): nothing to install, since every class is on the JVM's class path.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
