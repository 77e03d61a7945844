/*
 * Runs on the UI thread to show the generated QR bitmap and reveal the card, which lets the print
 * action proceed once the card is laid out.
 */
package com.talvaza.ggmsmultigym.amodule.application.qrCode;

import android.graphics.Bitmap;
import android.view.View;

class QrBitmapDisplayTask implements Runnable {

    final QRCodeActivity activity;
    final Bitmap bitmap;

    QrBitmapDisplayTask(QRCodeActivity activity, Bitmap bitmap) {

        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.qrImageView.setImageBitmap(bitmap);
        activity.contentLayout.setVisibility(View.VISIBLE);
    }
}
