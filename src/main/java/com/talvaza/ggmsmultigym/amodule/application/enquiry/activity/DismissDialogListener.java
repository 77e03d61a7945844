/*
 * A dialog button handler whose click body is empty. Pressing it does nothing beyond the dialog's
 * own handling, and the stored screen is never read.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ManageEnquiry screen;

    DismissDialogListener(ManageEnquiry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {}
}
