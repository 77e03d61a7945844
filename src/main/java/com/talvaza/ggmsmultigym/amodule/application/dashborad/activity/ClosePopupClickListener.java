/*
 * Closes the activity's credit bottom sheet on click. It reads mBottomCreditSheetDialog when the
 * click happens, not at construction.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ClosePopupClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.mBottomCreditSheetDialog.dismiss();
    }

}
