/*
 * Asks for read and write contacts access for the helper's activity when any dialog button is
 * pressed, since which is ignored. The outcome reaches that activity's onRequestPermissionsResult
 * with request code 4.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class ContactsPermissionDialogListener implements DialogInterface.OnClickListener {

    final WhatsAppShareHelper whatsAppShareHelper;

    ContactsPermissionDialogListener(WhatsAppShareHelper whatsAppShareHelper) {
        this.whatsAppShareHelper = whatsAppShareHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(whatsAppShareHelper.activity,
                new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                4);
    }

}
