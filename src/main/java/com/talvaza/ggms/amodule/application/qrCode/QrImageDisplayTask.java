/*
 * Posted to the UI thread by QRCodeActivity.generateQrCode. It sets the generated bitmap on the QR
 * image and reveals the layout that onCreate hid.
 */
package com.talvaza.ggms.amodule.application.qrCode;

import android.graphics.Bitmap;
import android.view.View;

class QrImageDisplayTask implements Runnable {
    final QRCodeActivity activity;
    final Bitmap bitmap;

    QrImageDisplayTask(QRCodeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override 
    public void run() {
        this.activity.qrImage.setImageBitmap(this.bitmap);
        this.activity.mainLayout.setVisibility( View.VISIBLE);
    }
}
