/*
 * Click handler for the close icon of the popup built by Subscription.showContactDialog; it only
 * dismisses that dialog and leaves the activity's state as it is.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final Subscription activity;
    final Dialog dialog;

    CloseDialogClickListener(Subscription activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
