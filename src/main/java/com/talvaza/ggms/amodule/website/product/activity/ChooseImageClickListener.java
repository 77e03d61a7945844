/*
 * Forwards a click on the choose-image view to the activity's showPhotoDialog and keeps no state
 * of its own.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;

class ChooseImageClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    ChooseImageClickListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoDialog();
    }
}
