/*
 * Clears the chosen logo: drops the bitmap, hides the clear button, shows the upload placeholder
 * and marks the logo as "blank".
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;

import app.resources.DrawableIds;

class LogoClearClickListener implements View.OnClickListener {
    final OrganizationDetail organization;

    LogoClearClickListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onClick(View view) {
        organization.selectedBitmap = null;
        organization.cancelImage.setVisibility(View.GONE);
        organization.logoView.setImageResource(DrawableIds.upload_image);
        // A non-empty marker, so OrganizationSaveRequest still sends a logo parameter holding this
        // value.
        organization.logo = "blank";
    }
}
