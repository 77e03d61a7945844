/*
 * Accordion toggle for the slider section of the dashboard. A tap closes the slider content if it
 * is showing. Otherwise it first closes whichever of the about, team, contact and header sections
 * is showing, then opens the slider. No flag is kept here: the dashboard's content views hold all
 * the state, and their visibility decides each branch. An open label is bold, in the primary
 * color, with a down arrow; a closed one is black, normal weight, with a right arrow.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionFiveClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionFiveClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when the view and all of its ancestors are visible, so a content
        // view inside a hidden parent counts as closed and a tap takes the expand branch.
        if (dashboard.sliderContent.isShown()) {
            dashboard.sliderContent.setVisibility(View.GONE);
            dashboard.sliderLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            // Passing a null typeface with a style gives the default font in that style, which
            // undoes the bold set when the section opened.
            dashboard.sliderLabel.setTypeface(null,Typeface.NORMAL);
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The arrow goes in the right-hand compound slot, and the left, top and bottom slots
            // are cleared with null.
            dashboard.sliderLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.aboutContent.isShown()) {
                // Each sibling is closed with the same steps as this section's own collapse
                // branch, so a closed label looks the same whichever tap closed it.
                dashboard.aboutContent.setVisibility(View.GONE);
                dashboard.aboutLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
                dashboard.aboutLabel.setTypeface(null,Typeface.NORMAL);
                Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
                dashboard.aboutLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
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

            // Example: with about open, tapping the slider label hides about and resets its label
            // to black, normal, right arrow, then shows the slider content and turns its label
            // bold and primary with a down arrow.
            dashboard.sliderContent.setVisibility(View.VISIBLE);
            dashboard.sliderLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            dashboard.sliderLabel.setTypeface(null,Typeface.BOLD);
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.sliderLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
