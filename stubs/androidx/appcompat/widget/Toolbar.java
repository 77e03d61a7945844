// Stand-in for AndroidX Toolbar (androidx.appcompat:appcompat): the platform Toolbar under its AndroidX name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
