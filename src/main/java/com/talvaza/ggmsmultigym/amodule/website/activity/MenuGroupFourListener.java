/*
 * Click handler for the category group of the WDashboard accordion menu, whose user, plan and
 * brand groups are shared with MenuGroupTwoListener, MenuGroupThreeListener and
 * MenuGroupFiveListener. Clicking an open category group only collapses it; clicking a closed one
 * first collapses each other group that is showing and then expands the category group. No state
 * is stored: every decision reads the visibility of the content views at click time.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

class MenuGroupFourListener implements View.OnClickListener {
    /**
     * Owning activity, used for its menu views and as the Context when loading colours and
     * drawables.
     */
    final WDashboard dashboard;

    MenuGroupFourListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Collapses this group when it is open; otherwise collapses the other groups and expands this one.
    @Override
    public void onClick(View view) {
        // The early return keeps a close click from touching the other groups.
        if (this.dashboard.categoryContent.isShown()) {
            this.dashboard.categoryContent.setVisibility(View.GONE);
            this.dashboard.categoryLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.categoryLabel.setTypeface(null, Typeface.NORMAL);
            this.dashboard.categoryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            return;
        }
        // Since category was not showing, the remaining groups are checked in the order user,
        // plan, brand, and each visible one is hidden with a gray label and a right arrow.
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
        if (this.dashboard.brandContent.isShown()) {
            this.dashboard.brandContent.setVisibility(View.GONE);
            this.dashboard.brandLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            this.dashboard.brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        }
        // Expanded state is primary colour, bold and a down arrow. Collapsed state uses
        // gray, a right arrow and normal style.
        this.dashboard.categoryContent.setVisibility(View.VISIBLE);
        this.dashboard.categoryLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.colorPrimary));
        this.dashboard.categoryLabel.setTypeface(null, Typeface.BOLD);
        this.dashboard.categoryLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_down), null);
    }
}
