/*
 * Deletes one enquiry when a confirmation dialog button is clicked, passing the argument captured
 * at construction to ManageEnquiry.deleteEnquiry.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final ManageEnquiry enquiry;
    final String argument;

    ConfirmDialogClickListener(ManageEnquiry enquiry, String argument) {
        this.enquiry = enquiry;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every click deletes.
        enquiry.deleteEnquiry(argument);
    }
}
