/*
 * Background body started from QRCodeActivity.onCreate. It generates the QR code, then dismisses
 * the progress dialog once that call returns, including for an empty ID.
 */
package com.talvaza.ggms.amodule.application.qrCode;

import android.app.ProgressDialog;

class QrGenerateTask implements Runnable {
    final QRCodeActivity activity;
    final ProgressDialog progressDialog;

    QrGenerateTask(QRCodeActivity qRCodeActivity, ProgressDialog progressDialog2) {
        this.activity = qRCodeActivity;
        this.progressDialog = progressDialog2;
    }

    public void run() {
        this.activity.generateQrCodeFromId();
        this.progressDialog.dismiss();
    }
}
