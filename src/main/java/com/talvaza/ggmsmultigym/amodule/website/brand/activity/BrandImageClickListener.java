/*
 * Click listener the add-brand form sets on its brand image view; it keeps a reference to that
 * form.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.view.View;

class BrandImageClickListener implements View.OnClickListener {
    final AddBrandActivity activity;

    BrandImageClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tapping the brand image itself does nothing.
    }
}
