/*
 * Click handler that dismisses the Dialog passed at construction. CancelDialogListener, by
 * contrast, closes whatever UserProfile.bottomSheetDialog holds at click time.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Listener to dismiss dialog
 */
class DismissDialogListener implements View.OnClickListener {
    final UserProfile userProfile;
    final Dialog dialog;

    DismissDialogListener(UserProfile userProfile, Dialog dialog) {
        this.userProfile = userProfile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
