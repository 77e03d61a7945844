package com.talvaza.ggmsmultigym.amodule.website.wheader;

import app.resources.DrawableIds;

import c.j.b.l;

class LogoImageCallback implements l {
    private final ViewHeaderResponseListener responseListener;

    LogoImageCallback(ViewHeaderResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Puts the naimage placeholder on the logo view. onSuccess leaves the view untouched.
     */
    @Override
    public void a() {
        responseListener.activity.upload_logo.setImageResource(DrawableIds.naimage);
    }
}
