/*
 * Accordion toggle for the cms section. A tap closes cms if it is showing. Otherwise it first
 * closes any of the master, product and gallery sections that is showing, then opens cms. The
 * dashboard's views hold all the state. In this group, open and closed are marked only by the
 * label's text color and arrow, and the typeface is left untouched.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionThreeClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionThreeClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() needs the view and every ancestor visible, so cms content under a hidden
        // parent counts as closed.
        if (dashboard.cmsContent.isShown()) {
            dashboard.cmsContent.setVisibility(View.GONE);
            dashboard.cmsLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The right arrow fills the right-hand compound slot, and null clears the rest.
            dashboard.cmsLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.masterContent.isShown()) {
                // Each sibling is closed the same way as cms's own collapse branch, keeping all
                // closed labels alike.
                dashboard.masterContent.setVisibility(View.GONE);
                dashboard.masterLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.masterLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.productContent.isShown()) {
                dashboard.productContent.setVisibility(View.GONE);
                dashboard.productLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.productLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.galleryContent.isShown()) {
                dashboard.galleryContent.setVisibility(View.GONE);
                dashboard.galleryLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }

            // Example: with product open, a tap hides product and turns its label black with a
            // right arrow, then shows cms with a primary-colored label and a down arrow.
            dashboard.cmsContent.setVisibility(View.VISIBLE);
            dashboard.cmsLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.cmsLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
