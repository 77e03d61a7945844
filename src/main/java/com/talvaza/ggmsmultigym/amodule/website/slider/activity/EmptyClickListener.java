/*
 * Click handler whose onClick does nothing; setting it on a view still makes that view clickable,
 * so taps are taken and ignored.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final AddSliderActivity activity;

    EmptyClickListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
