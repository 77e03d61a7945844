// Stand-in for AndroidX SearchView (androidx.appcompat:appcompat): the platform SearchView under its AndroidX name.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public class SearchView extends android.widget.SearchView {

    /** The constructor a menu's actionViewClass uses. */
    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AndroidX's own children (query text, close button) carry ids of the app's R, as its merged resources give them.
        for (String name : new String[] {"search_src_text", "search_close_btn"}) {
            View child = findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (child != null && id != 0) child.setId(id);
        }
    }
}
