/*
 * Closes the main bottom sheet, plays the backward rotation on the FAB and clears fabExpanded.
 * This keeps the flag in step with the closed sheet.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class DismissAnimateClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    DismissAnimateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.mBottomSheetDialog.dismiss();
        mainActivity.fabButton.startAnimation(mainActivity.rotate_backward);
        mainActivity.fabExpanded = false;
    }

}
