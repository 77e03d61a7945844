/*
 * Shows a fallback drawable when the gym logo cannot be loaded; a successful load needs no further
 * work.
 */
package com.talvaza.ggmsmultigym.amodule.application.qrCode;

import app.resources.DrawableIds;

import com.squareup.picasso.Callback;

class QrLogoLoadCallback implements Callback {

    final QRCodeActivity activity;

    QrLogoLoadCallback(QRCodeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        activity.gymLogoView.setImageResource(DrawableIds.naimage);
    }
}
