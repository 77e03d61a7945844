// Stand-in for the image slider's BaseTransformer (com.daimajia.slider): a page effect, told each page's place (-1 left, 0 shown, 1 right).
package com.daimajia.slider.library.Transformers;

import android.view.View;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

public abstract class BaseTransformer implements ViewPagerEx.PageTransformer {

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        onTransform(view, position);
    }
}
