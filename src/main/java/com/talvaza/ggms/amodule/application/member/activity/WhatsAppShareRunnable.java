package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Runs after the image has loaded when only one WhatsApp app is there: closes the wait dialog and
 * shares the helper's image file to that number.
 */
class WhatsAppShareRunnable implements Runnable {

    final OpenImageTarget target;
    final ProgressDialog progressDialog;

    WhatsAppShareRunnable(OpenImageTarget target, ProgressDialog progressDialog) {
        this.target = target;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        WhatsAppShareHelper helper = target.whatsAppShareHelper;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(helper.imageFile));
        intent.putExtra("jid", target.phone.replaceAll("[-+.^:,]", "") + "@s.whatsapp.net");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setPackage(helper.hasWhatsApp ? "com.whatsapp" : "com.whatsapp.w4b");
        intent.setType("image/jpeg");
        helper.activity.startActivity(intent);
    }
}
