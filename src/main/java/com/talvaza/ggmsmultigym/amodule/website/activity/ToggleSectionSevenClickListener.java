/*
 * Accordion toggle for the team section of the dashboard. A tap hides the team content if it is
 * showing. Otherwise it hides whichever of the about, slider, contact and header sections is
 * showing, then opens team. There is no state here beyond the dashboard reference: the visibility
 * of the content views decides each branch, and the labels mirror it. An open label is bold and
 * primary-colored with a down arrow, and a closed label is black, normal weight, with a right
 * arrow.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;

class ToggleSectionSevenClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    ToggleSectionSevenClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() requires the view and all its ancestors to be visible, so team content under a
        // hidden parent is taken as closed and gets expanded.
        if (dashboard.teamContent.isShown()) {
            dashboard.teamContent.setVisibility(View.GONE);
            dashboard.teamLabel.setTextColor(dashboard.getResources().getColor(ColorResources.Black));
            // With a null typeface, the style argument selects the default font in normal weight,
            // clearing the bold from expansion.
            dashboard.teamLabel.setTypeface(null,Typeface.NORMAL);
            Drawable dCollapse = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_right);
            // The arrow sits in the right-hand compound slot, and null clears the left, top and
            // bottom slots.
            dashboard.teamLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dCollapse,null);
        } else {
            // Collapse any other open section, then expand this one.
            if (dashboard.aboutContent.isShown()) {
                // Every sibling is closed with the same steps as team's own collapse branch, so
                // each closed label ends up looking identical.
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

            // Example: with contact open, a tap on team hides contact and resets its label, then
            // shows team with a bold primary label and a down arrow.
            dashboard.teamContent.setVisibility(View.VISIBLE);
            dashboard.teamLabel.setTextColor(dashboard.getResources().getColor(ColorResources.colorPrimary));
            dashboard.teamLabel.setTypeface(null,Typeface.BOLD);
            Drawable dExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard,DrawableIds.ic_arrow_down);
            dashboard.teamLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,dExpand,null);
        }
    }
}
