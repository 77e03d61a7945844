/*
 * Click handler for the brand group of an accordion menu on WDashboard whose other groups are
 * user, plan and category. A click on an open brand group closes it and stops; otherwise each
 * other group that is showing is collapsed first, then the brand group is expanded. Open and
 * closed states show in the label's colour, typeface and right-hand arrow. The listener reads the
 * open state from the views on every click and keeps no state of its own.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

class MenuGroupFiveListener implements View.OnClickListener {
    /**
     * Activity whose views this listener changes; it also serves as the Context for colours and
     * drawables.
     */
    final WDashboard dashboard;

    MenuGroupFiveListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Collapses this group when it is open; otherwise collapses the other groups and expands this one.
    @Override
    public void onClick(View view) {
        // isShown is true only when the group and all its ancestors are visible, so the open test
        // depends on the whole menu being on screen.
        if (this.dashboard.brandContent.isShown()) {
            this.dashboard.brandContent.setVisibility(View.GONE);
            this.dashboard.brandLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.brandLabel.setTypeface(null, Typeface.NORMAL);
            this.dashboard.brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            return;
        }
        // The other three groups are checked one by one; any that is already closed is left
        // untouched.
        if (this.dashboard.userContent.isShown()) {
            this.dashboard.userContent.setVisibility(View.GONE);
            this.dashboard.userLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.userLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        if (this.dashboard.planContent.isShown()) {
            this.dashboard.planContent.setVisibility(View.GONE);
            this.dashboard.planLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.planLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        if (this.dashboard.categoryContent.isShown()) {
            this.dashboard.categoryContent.setVisibility(View.GONE);
            this.dashboard.categoryLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.categoryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        this.dashboard.brandContent.setVisibility(View.VISIBLE);
        this.dashboard.brandLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.colorPrimary));
        this.dashboard.brandLabel.setTypeface(null, Typeface.BOLD);
        this.dashboard.brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_down), null);
    }
}
