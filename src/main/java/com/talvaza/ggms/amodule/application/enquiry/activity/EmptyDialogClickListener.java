/*
 * Dialog button listener whose click takes no action, for buttons that need a listener but no
 * behaviour.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final ManageEnquiry enquiry;

    EmptyDialogClickListener(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
