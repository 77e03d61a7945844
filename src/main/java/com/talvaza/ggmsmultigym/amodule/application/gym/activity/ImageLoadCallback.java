/*
 * Picasso callback for the organization logo: on failure the logo view falls back to a placeholder
 * drawable, and success needs no extra work.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import app.resources.DrawableIds;

class ImageLoadCallback implements com.squareup.picasso.Callback {
    final OrganizationDetail organization;

    ImageLoadCallback(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onError() {
        organization.logoView.setImageResource(DrawableIds.naimage);
    }

    @Override
    public void onSuccess() {
    }
}
