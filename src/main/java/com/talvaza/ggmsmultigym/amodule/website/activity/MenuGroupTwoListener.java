/*
 * Click handler for the user group of the WDashboard accordion menu, alongside the plan, category
 * and brand groups. It uses an if/else instead of an early return, but the effect matches the
 * other group listeners. An open user group is collapsed to a gray label in normal style with a
 * right arrow, while a closed one first collapses each other showing group and then expands
 * itself. All state lives in the views and is read again on every click.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.graphics.Typeface;
import android.view.View;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

class MenuGroupTwoListener implements View.OnClickListener {
    /**
     * Activity that owns the menu views and acts as the Context for colours and drawables.
     */
    final WDashboard dashboard;

    MenuGroupTwoListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    // Collapses this group when it is open; otherwise collapses the other groups and expands this one.
    @Override
    public void onClick(View view) {
        // isShown needs the user content and all of its ancestors to be visible, so a hidden menu
        // always takes the expand branch.
        if (this.dashboard.userContent.isShown()) {
            this.dashboard.userContent.setVisibility(View.GONE);
            this.dashboard.userLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
            // A null typeface keeps the default family and applies only the style.
            this.dashboard.userLabel.setTypeface(null, Typeface.NORMAL);
            this.dashboard.userLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
        } else {
            // Only groups that are showing are touched; a closed group keeps its current label
            // look.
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
            if (this.dashboard.brandContent.isShown()) {
                this.dashboard.brandContent.setVisibility(View.GONE);
                this.dashboard.brandLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.Gray));
                this.dashboard.brandLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_right), null);
            }
            this.dashboard.userContent.setVisibility(View.VISIBLE);
            this.dashboard.userLabel.setTextColor(this.dashboard.getResources().getColor(ColorResources.colorPrimary));
            // Bold marks the expanded group's label.
            this.dashboard.userLabel.setTypeface(null, Typeface.BOLD);
            this.dashboard.userLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.dashboard, DrawableIds.ic_arrow_down), null);
        }
    }
}
