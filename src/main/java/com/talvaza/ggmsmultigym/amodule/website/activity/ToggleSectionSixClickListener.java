/*
 * Accordion toggle for the about section of the dashboard. A tap collapses about when it is
 * showing. Otherwise it collapses any of the slider, team, contact and header sections that is
 * showing, then expands about. The dashboard's content views and labels hold all the state,
 * reached through its package-visible fields. Expanded labels are bold and primary-colored with a
 * down arrow, and collapsed labels are black, normal weight, with a right arrow.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionSixClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionSixClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() checks the whole ancestor chain, so if a parent of the about content is
        // hidden, the tap takes the expand branch.
        if (dashboard.aboutContent.isShown()) {
            dashboard.aboutContent.setVisibility(View.GONE);
            dashboard.aboutLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            // A null typeface with a style applies the default font in that style, which drops the
            // bold added on expand.
            dashboard.aboutLabel.setTypeface(null,Typeface.NORMAL);
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The arrow is placed in the right-hand compound slot, and null empties the other
            // three slots.
            dashboard.aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.sliderContent.isShown()) {
                // Siblings are closed with the same steps as about's own collapse branch, so every
                // closed label looks the same no matter which tap closed it.
                dashboard.sliderContent.setVisibility(View.GONE);
                dashboard.sliderLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.sliderLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.sliderLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.teamContent.isShown()) {
                dashboard.teamContent.setVisibility(View.GONE);
                dashboard.teamLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.teamLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.teamLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.contactContent.isShown()) {
                dashboard.contactContent.setVisibility(View.GONE);
                dashboard.contactLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.contactLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.contactLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.headerContent.isShown()) {
                dashboard.headerContent.setVisibility(View.GONE);
                dashboard.headerLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.headerLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.headerLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }

            // Example: with header open, tapping about hides header and resets its label to black,
            // normal, right arrow, then shows about with a bold primary label and a down arrow.
            dashboard.aboutContent.setVisibility(View.VISIBLE);
            dashboard.aboutLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            dashboard.aboutLabel.setTypeface(null,Typeface.BOLD);
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
