/*
 * Worker-thread body that builds and posts the QR code, then closes the generation dialog; the
 * image may appear just after the dialog closes.
 */
package com.talvaza.ggmsmultigym.amodule.application.qrCode;

import android.app.ProgressDialog;

class QrGenerationTask implements Runnable {

    final QRCodeActivity activity;
    final ProgressDialog dialog;

    QrGenerationTask(QRCodeActivity activity, ProgressDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.displayQrCode();
        dialog.dismiss();
    }
}
