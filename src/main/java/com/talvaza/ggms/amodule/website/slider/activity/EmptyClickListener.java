/*
 * Click handler that does nothing; attached to the image preview so taps on it have no effect.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final AddSliderActivity activity;

    EmptyClickListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
