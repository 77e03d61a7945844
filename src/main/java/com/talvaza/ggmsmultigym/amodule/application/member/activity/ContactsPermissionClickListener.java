/*
 * Dialog button handler that asks for both read and write contacts permission for the
 * WhatsAppSender's activity, whichever button was pressed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class ContactsPermissionClickListener implements DialogInterface.OnClickListener {

    WhatsAppSender activity;

    ContactsPermissionClickListener(WhatsAppSender param)
    {
        activity = param;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request code 0x04 comes back in the activity's permission result callback, so that
        // callback must check for the same code.
        ActivityCompat.requestPermissions(activity.activity, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 0x04);
    }
}
