/*
 * Runnable that sends a PDF file to one phone number through WhatsApp. It targets the regular app
 * package when whatsAppInstalled is true and the business package otherwise.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class WhatsAppPdfShareRunnable implements Runnable {
    WhatsAppSender activity;
    String number;
    File file;

    WhatsAppPdfShareRunnable(WhatsAppSender actvityParam, String numberParam, File fileParam) {
        activity = actvityParam;
        number = numberParam;
        file = fileParam;
    }

    @Override
    public void run() {
        // Strips "-", "+", ".", "^", ":" and ",", so "+12-345.678" becomes "12345678"; spaces and
        // brackets remain.
        String cellno = number.replaceAll("[-+.^:,]", "");
        // The file is attached as a file-scheme Uri built from its path.
        Uri url = Uri.fromFile(new File(file.getPath()));
        // The MAIN action is replaced by SEND below, and the jid extra names the target chat.
        Intent waIntent = new Intent("android.intent.action.MAIN");
        waIntent.putExtra("android.intent.extra.STREAM", url);
        waIntent.putExtra("jid", cellno + "@s.whatsapp.net");
        waIntent.putExtra("android.intent.extra.TEXT", "");
        waIntent.setAction("android.intent.action.SEND");
        if (activity.whatsAppInstalled) {
            waIntent.setPackage("com.whatsapp");
        } else {
            waIntent.setPackage("com.whatsapp.w4b");
        }

        waIntent.setType("application/pdf");
        activity.activity.startActivity(waIntent);
    }

}
