/*
 * Accordion toggle for the gallery section. A tap closes gallery if it is showing. Otherwise it
 * first closes any of the master, cms and product sections that is showing, then opens gallery.
 * The dashboard's views hold all the state. Here open and closed show only through the label's
 * text color and arrow, with no typeface change.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionTwoClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionTwoClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only if the view and all its ancestors are visible, so gallery content
        // under a hidden parent is treated as closed.
        if (dashboard.galleryContent.isShown()) {
            dashboard.galleryContent.setVisibility(View.GONE);
            dashboard.galleryLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The right arrow goes in the right-hand compound slot, and null clears the other
            // slots.
            dashboard.galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.masterContent.isShown()) {
                // Siblings close with the same steps as gallery's own collapse branch, so every
                // closed label looks the same.
                dashboard.masterContent.setVisibility(View.GONE);
                dashboard.masterLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.masterLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.cmsContent.isShown()) {
                dashboard.cmsContent.setVisibility(View.GONE);
                dashboard.cmsLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.cmsLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.productContent.isShown()) {
                dashboard.productContent.setVisibility(View.GONE);
                dashboard.productLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.productLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }

            // Example: with master open, a tap hides master and turns its label black with a right
            // arrow, then shows gallery with a primary-colored label and a down arrow.
            dashboard.galleryContent.setVisibility(View.VISIBLE);
            dashboard.galleryLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
