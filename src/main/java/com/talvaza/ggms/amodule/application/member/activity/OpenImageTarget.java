/*
 * Picasso callback that, once the image has loaded, opens the WhatsApp share flow for phone. With
 * both WhatsApp and WhatsApp Business present it shows the selector at once; otherwise it posts a
 * WhatsAppShareRunnable carrying the progress dialog 500 ms later. The failure and prepare
 * callbacks are empty, so a failed load opens nothing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class OpenImageTarget implements Target {

    final WhatsAppShareHelper whatsAppShareHelper;
    final String phone;

    OpenImageTarget(WhatsAppShareHelper whatsAppShareHelper, String phone) {
        this.whatsAppShareHelper = whatsAppShareHelper;
        this.phone = phone;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ProgressDialog progressDialog = new ProgressDialog(whatsAppShareHelper.activity);
        progressDialog.setMessage("opening...");
        progressDialog.show();
        // In this branch the dialog is dismissed straight after being shown; it stays up only on
        // the delayed path.
        if (whatsAppShareHelper.hasWhatsApp && whatsAppShareHelper.hasBusinessWhatsApp) {
            progressDialog.dismiss();
            whatsAppShareHelper.showShareSelector("wsms", this.phone, whatsAppShareHelper.imageFile);
        } else {
            // A Handler made without a Looper binds to the calling thread; Picasso invokes Target
            // callbacks on the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new WhatsAppShareRunnable(this, progressDialog), 500);
        }
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }

}
