/*
 * A dialog button handler that deletes one enquiry. It keeps the id given when the dialog was
 * built and passes it to ManageEnquiry.deleteEnquiry when the button is pressed.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ManageEnquiry screen;
    /**
     * The id is fixed at construction, so each dialog needs its own listener.
     */
    final String enquiryId;

    ConfirmDeleteListener(ManageEnquiry screen, String enquiryId) {
        this.screen = screen;
        this.enquiryId = enquiryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        screen.deleteEnquiry(enquiryId);
    }
}
