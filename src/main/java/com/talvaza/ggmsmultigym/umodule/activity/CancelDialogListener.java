/*
 * Click handler that dismisses UserProfile's bottomSheetDialog. The field is read when the click
 * happens, so it closes whichever sheet is stored there at that moment.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

/**
 * Listener to cancel dialog
 */
class CancelDialogListener implements View.OnClickListener {
    final UserProfile userProfile;

    CancelDialogListener(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void onClick(View view) {
        this.userProfile.bottomSheetDialog.dismiss();
    }
}
