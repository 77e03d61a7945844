/*
 * Click handler for the plan group of the WDashboard accordion menu, whose other groups are user,
 * category and brand. A click on an open plan group collapses it and returns at once. A click on a
 * closed one hides each other group that is showing, then expands plan with the primary colour,
 * bold text and a down arrow. The open state is read from the plan content's visibility on every
 * click, so the listener holds nothing but the activity.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

class MenuGroupThreeListener implements View.OnClickListener {
    /**
     * Activity whose views are changed; also used as the Context for colours and drawables.
     */
    final WDashboard dashboard;

    MenuGroupThreeListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Collapses this group when it is open; otherwise collapses the other groups and expands this one.
    @Override
    public void onClick(View view) {
        // isShown is true only while the plan content and every ancestor are visible.
        if (this.dashboard.planContent.isShown()) {
            this.dashboard.planContent.setVisibility(View.GONE);
            this.dashboard.planLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.planLabel.setTypeface(null, Typeface.NORMAL);
            this.dashboard.planLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            return;
        }
        // Each check hides a group only if it is showing; the order user, category, brand does not
        // change the result because the checks are independent.
        if (this.dashboard.userContent.isShown()) {
            this.dashboard.userContent.setVisibility(View.GONE);
            this.dashboard.userLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.userLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        if (this.dashboard.categoryContent.isShown()) {
            this.dashboard.categoryContent.setVisibility(View.GONE);
            this.dashboard.categoryLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.categoryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        if (this.dashboard.brandContent.isShown()) {
            this.dashboard.brandContent.setVisibility(View.GONE);
            this.dashboard.brandLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        this.dashboard.planContent.setVisibility(View.VISIBLE);
        this.dashboard.planLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.colorPrimary));
        // The expanded label is bold; the close branch above sets normal style back.
        this.dashboard.planLabel.setTypeface(null, Typeface.BOLD);
        this.dashboard.planLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_down), null);
    }
}
