/*
 * Share option for a receipt: it closes the share dialog, then posts a runnable after 500 ms that
 * sends the file to WhatsApp as a PDF when the type is "invoice", or as an image for any other
 * type.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.os.Handler;
import android.view.View;

import java.io.File;

class ReceiptShareOptionClickListener implements View.OnClickListener {
    final WhatsAppSender owner; final String type, number; final File file;

    ReceiptShareOptionClickListener(WhatsAppSender owner, String type, String number, File file) {
        this.owner = owner; this.type = type; this.number = number; this.file = file;
    }

    @Override public void onClick(View v) {
        owner.shareDialog.dismiss();
        if (type.equals("invoice")) new Handler().postDelayed(new ShareReceiptPdfRunnable(this), 500L);
        else new Handler().postDelayed(new ShareReceiptImageRunnable(this), 500L);
    }
}
