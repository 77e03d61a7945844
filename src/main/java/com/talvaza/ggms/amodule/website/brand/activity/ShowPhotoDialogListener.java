/*
 * Click handler on the add-image button that opens the activity's photo source dialog.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.view.View;

class ShowPhotoDialogListener implements View.OnClickListener {

    final AddBrandActivity activity;

    ShowPhotoDialogListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoDialog();
    }
}
