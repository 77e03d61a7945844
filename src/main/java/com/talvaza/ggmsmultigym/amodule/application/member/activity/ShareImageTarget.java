/*
 * A Picasso Target that starts sharing an image once the load completes. It shows an "opening..."
 * dialog. With both apps installed the dialog closes at once and showShareSelector lets the user
 * choose. Otherwise WhatsAppShareRunnable runs 500 ms later, closes the dialog and sends the share
 * intent.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.squareup.picasso.Target;

class ShareImageTarget implements Target {
    final WhatsAppSender sender;
    final String number;

    ShareImageTarget(WhatsAppSender sender, String number) {
        this.sender = sender;
        this.number = number;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
        ProgressDialog progressDialog = new ProgressDialog(sender.activity);
        progressDialog.setMessage("opening...");
        progressDialog.show();

        // With both apps present the user chooses; otherwise share after a short delay
        if (sender.whatsAppInstalled && sender.businessInstalled) {
            progressDialog.dismiss();
            sender.showShareSelector("wsms", number, sender.imageFile);
        } else {
            new Handler().postDelayed(new WhatsAppShareRunnable(this, progressDialog), 500L);
        }
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
