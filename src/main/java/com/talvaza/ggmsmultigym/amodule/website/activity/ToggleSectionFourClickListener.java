/*
 * Accordion toggle for the header section of the dashboard. A tap hides the header content when it
 * is showing. Otherwise the tap hides any of the about, slider, team and contact sections that is
 * showing, and only then opens the header. The dashboard's views and labels carry all the state,
 * read through its package-visible fields, so each branch is chosen from what is currently on
 * screen. Open labels are bold, primary-colored and carry a down arrow; closed ones are black,
 * normal weight and carry a right arrow.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionFourClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionFourClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() also checks every ancestor, so if any parent of the header content is hidden,
        // the tap expands instead of collapsing.
        if (dashboard.headerContent.isShown()) {
            dashboard.headerContent.setVisibility(View.GONE);
            dashboard.headerLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            // A null typeface with a style gives the default font in that style, removing the bold
            // set on expand.
            dashboard.headerLabel.setTypeface(null,Typeface.NORMAL);
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // Only the right-hand compound slot gets the arrow; null clears the other three.
            dashboard.headerLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.aboutContent.isShown()) {
                // Siblings are collapsed with the same four steps as the header's own collapse
                // branch, keeping every closed label in one look.
                dashboard.aboutContent.setVisibility(View.GONE);
                dashboard.aboutLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.aboutLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
            }
            if (dashboard.sliderContent.isShown()) {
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

            // Example: tapping the header label while team is open hides team and resets its label
            // to black, normal, right arrow, then shows the header with a bold primary label and a
            // down arrow.
            dashboard.headerContent.setVisibility(View.VISIBLE);
            dashboard.headerLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            dashboard.headerLabel.setTypeface(null,Typeface.BOLD);
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.headerLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
