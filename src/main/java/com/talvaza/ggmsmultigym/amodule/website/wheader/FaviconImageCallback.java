/*
 * Picasso callback for the favicon load started by ViewHeaderResponseListener; on success Picasso
 * has already set the image, and on failure the view shows the naimage drawable instead.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import app.resources.DrawableIds;

import com.squareup.picasso.Callback;

class FaviconImageCallback implements Callback {
    private final ViewHeaderResponseListener responseListener;

    FaviconImageCallback(ViewHeaderResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        responseListener.activity.upload_favicon.setImageResource(DrawableIds.naimage);
    }
}
