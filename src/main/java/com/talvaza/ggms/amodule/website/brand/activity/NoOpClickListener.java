/*
 * Click handler with an empty onClick; the add-brand screen sets it on the brand preview image, so
 * taps there have no effect.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final AddBrandActivity activity;

    NoOpClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
