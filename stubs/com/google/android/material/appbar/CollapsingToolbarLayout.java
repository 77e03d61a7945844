// Stand-in for Material Components' CollapsingToolbarLayout (com.google.android.material): a FrameLayout that passes its title to the Toolbar inside it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence title;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof android.widget.Toolbar) {
                ((android.widget.Toolbar) getChildAt(i)).setTitle(title);
            }
        }
    }

    public CharSequence getTitle() {
        return title;
    }
}
