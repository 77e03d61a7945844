/*
 * Delayed step of the receipt share flow for type "invoice". It sends the file to a WhatsApp chat
 * as a PDF, using the same number stripping, jid and package choice as the image sender.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareReceiptPdfRunnable implements Runnable {
    final ReceiptShareOptionClickListener parent; ShareReceiptPdfRunnable(ReceiptShareOptionClickListener parent) { this.parent = parent; }

    @Override public void run() {
        // The same punctuation set is stripped as in the image senders, e.g. "+1-23.45" gives
        // "12345".
        String phone = parent.number.replaceAll("[-+.^:,]",""); Uri uri = Uri.fromFile(new File(parent.file.getPath()));
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri); sendIntent.putExtra("jid", phone + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, ""); sendIntent.setAction(Intent.ACTION_SEND);
        if (parent.owner.whatsAppInstalled) sendIntent.setPackage("com.whatsapp"); else sendIntent.setPackage("com.whatsapp.w4b");
        // Only the application/pdf type differs from the receipt image sender.
        sendIntent.setType("application/pdf"); parent.owner.activity.startActivity(sendIntent);
    }
}
