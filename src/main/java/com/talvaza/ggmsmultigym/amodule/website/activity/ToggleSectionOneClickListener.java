/*
 * Accordion toggle for the product section. A tap closes product if it is showing. Otherwise it
 * first closes any of the master, cms and gallery sections that is showing, then opens product.
 * The dashboard's views hold all the state. In this group only the label's text color and arrow
 * mark open and closed; the typeface is never changed.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionOneClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionOneClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when the view and every ancestor are visible, so content under a
        // hidden parent is treated as closed.
        if (dashboard.productContent.isShown()) {
            dashboard.productContent.setVisibility(View.GONE);
            dashboard.productLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The right arrow goes in the right-hand compound slot, and null clears the other
            // slots.
            dashboard.productLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.masterContent.isShown()) {
                // Each sibling is closed exactly as product's own collapse branch does it, so
                // closed labels share one look.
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
            if (dashboard.galleryContent.isShown()) {
                dashboard.galleryContent.setVisibility(View.GONE);
                dashboard.galleryLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.galleryLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }

            // Example: with gallery open, a tap hides gallery and turns its label black with a
            // right arrow, then shows product with a primary-colored label and a down arrow.
            dashboard.productContent.setVisibility(View.VISIBLE);
            dashboard.productLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.productLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
