/*
 * Sends a PDF file to a phone number through a messaging app. It builds a SEND intent with the
 * file's URI as the stream extra, a "jid" extra made from the cleaned number and a domain suffix,
 * and empty text. It then targets one of two app packages depending on helper.hasWhatsApp and
 * starts the intent from helper.activity.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareInvoiceRunnable implements Runnable {
    final WhatsAppShareHelper helper;
    final String phone;
    final File pdf;

    ShareInvoiceRunnable(WhatsAppShareHelper whatsappsharehelper, String s, File file) {
        this.helper = whatsappsharehelper;
        this.phone = s;
        this.pdf = file;
    }

    @Override
    public void run() {
        String phoneNumber;
        // The character class strips -, +, ., ^, : and commas but keeps digits and spaces, so
        // "+1-555 01" becomes "1555 01".
        phoneNumber = phone.replaceAll("[-+.^:,]","");
        File file = new File(pdf.getPath());
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
        intent.putExtra("android.intent.extra.TEXT", "");
        // The MAIN action passed to the constructor is replaced here, so the intent is sent as
        // SEND.
        intent.setAction("android.intent.action.SEND");
        if (helper.hasWhatsApp)
            intent.setPackage("com.whatsapp");
        else
            intent.setPackage("com.whatsapp.w4b");
        intent.setType("application/pdf");
        helper.activity.startActivity(intent);
    }
}
