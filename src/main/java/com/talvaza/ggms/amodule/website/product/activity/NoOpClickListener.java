/*
 * Consumes clicks and does nothing; the activity reference it keeps is never read here.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final AddProductActivity activity;

    NoOpClickListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No-op
    }
}
