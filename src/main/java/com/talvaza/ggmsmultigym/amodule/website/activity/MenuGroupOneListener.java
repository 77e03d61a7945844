/*
 * Click handler for the master group of a second accordion menu on WDashboard, made of the master,
 * product, cms and gallery groups. An open master group is collapsed; a closed one causes every
 * other group that is showing to collapse before master expands. Unlike the brand, user, plan and
 * category listeners, this one marks collapsed labels black rather than gray and never changes the
 * typeface, so only colour and arrow show the state.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

class MenuGroupOneListener implements View.OnClickListener {
    /**
     * Activity holding the menu views; also the Context for resources and drawables.
     */
    final WDashboard dashboard;

    MenuGroupOneListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Collapses this group when it is open; otherwise collapses the other groups and expands this one.
    @Override
    public void onClick(View view) {
        // isShown also needs every ancestor to be visible, so a hidden menu reads as a closed
        // group and the else branch runs.
        if (this.dashboard.masterContent.isShown()) {
            this.dashboard.masterContent.setVisibility(View.GONE);
            this.dashboard.masterLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Black));
            this.dashboard.masterLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        } else {
            if (this.dashboard.productContent.isShown()) {
                this.dashboard.productContent.setVisibility(View.GONE);
                this.dashboard.productLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Black));
                this.dashboard.productLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            }
            if (this.dashboard.cmsContent.isShown()) {
                this.dashboard.cmsContent.setVisibility(View.GONE);
                this.dashboard.cmsLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Black));
                this.dashboard.cmsLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            }
            if (this.dashboard.galleryContent.isShown()) {
                this.dashboard.galleryContent.setVisibility(View.GONE);
                this.dashboard.galleryLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Black));
                this.dashboard.galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            }
            // Expanded state is the primary colour and a down arrow on the master label.
            this.dashboard.masterContent.setVisibility(View.VISIBLE);
            this.dashboard.masterLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.colorPrimary));
            this.dashboard.masterLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_down), null);
        }
    }
}
