// Stand-in for AndroidX AppCompatTextView (androidx.appcompat:appcompat): the platform TextView under its AndroidX name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
