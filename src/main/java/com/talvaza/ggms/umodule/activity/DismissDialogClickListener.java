/*
 * Click handler that closes TrainerHome's bottom sheet dialog; bottomSheetDialog must already be
 * assigned when the click arrives, since dismiss is called on it directly.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final TrainerHome home;

    DismissDialogClickListener(TrainerHome trHome) {
        this.home = trHome;
    }

    @Override
    public void onClick(View view) {
        this.home.bottomSheetDialog.dismiss();
    }
}
