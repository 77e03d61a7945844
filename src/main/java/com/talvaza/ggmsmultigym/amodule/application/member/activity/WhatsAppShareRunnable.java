package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class WhatsAppShareRunnable implements Runnable {
    final ShareImageTarget parent;
    final ProgressDialog dialog;

    WhatsAppShareRunnable(ShareImageTarget parent, ProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();

        Uri photoURI = Uri.fromFile(new File(parent.sender.imageFile.getPath()));
        // Strips - + . ^ : and , from the number, so "+12-34" becomes "1234".
        String sanitized = parent.number.replaceAll("[-+.^:,]", "");

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // Addresses the chat of the given number directly
        sendIntent.putExtra("jid", sanitized + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        // setAction replaces the MAIN action given to the constructor, so the intent goes out as
        // ACTION_SEND.
        sendIntent.setAction(Intent.ACTION_SEND);

        // The first package is used whenever whatsAppInstalled is set; only otherwise is the
        // second one targeted.
        if (parent.sender.whatsAppInstalled) {
            sendIntent.setPackage("com.whatsapp");
        } else {
            sendIntent.setPackage("com.whatsapp.w4b");
        }

        sendIntent.setType("image/*");
        parent.sender.activity.startActivity(sendIntent);
    }
}
