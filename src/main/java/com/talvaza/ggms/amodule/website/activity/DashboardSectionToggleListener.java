/*
 * Accordion-style click handler for the fifth dashboard submenu. A click on an expanded fifth
 * submenu collapses it. Otherwise it first collapses whichever of the first four submenus are
 * showing, then expands the fifth, so after an expand the fifth is the only one of the five left
 * open. Each collapse or expand changes three things on the matching title: text colour, typeface
 * weight and the trailing arrow drawable. All views and resources are reached through the shared
 * WDashboard reference.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.talvaza.ggms.R;

/**
 * Toggles dashboard content section and its arrow icon.
 */
class DashboardSectionToggleListener implements View.OnClickListener {

    /**
     * Every step of onClick uses this activity's submenu views and resources, and it is also the
     * Context passed to AppCompatResources.
     */
    final WDashboard dashboard;

    DashboardSectionToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {

        // isShown is true only when the view and all of its ancestors are visible, so a hidden
        // parent makes this branch expand rather than collapse.
        if (dashboard.fifthSubmenu.isShown()) {
            dashboard.fifthSubmenu.setVisibility(View.GONE);
            dashboard.fifthSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.Black));
            dashboard.fifthSubmenuTitle.setTypeface(null, Typeface.NORMAL);
            Drawable rightArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_right);
            dashboard.fifthSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
        } else {
            // Collapsed styling is a black title, normal weight and a right arrow. The four checks
            // run independently, so any combination of open submenus is closed before the fifth
            // opens.
            if (dashboard.thirdSubmenu.isShown()) {
                dashboard.thirdSubmenu.setVisibility(View.GONE);
                dashboard.thirdSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.Black));
                dashboard.thirdSubmenuTitle.setTypeface(null, Typeface.NORMAL);
                Drawable rightArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_right);
                dashboard.thirdSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
            if (dashboard.secondSubmenu.isShown()) {
                dashboard.secondSubmenu.setVisibility(View.GONE);
                dashboard.secondSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.Black));
                dashboard.secondSubmenuTitle.setTypeface(null, Typeface.NORMAL);
                Drawable rightArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_right);
                dashboard.secondSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
            if (dashboard.fourthSubmenu.isShown()) {
                dashboard.fourthSubmenu.setVisibility(View.GONE);
                dashboard.fourthSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.Black));
                dashboard.fourthSubmenuTitle.setTypeface(null, Typeface.NORMAL);
                Drawable rightArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_right);
                dashboard.fourthSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
            if (dashboard.firstSubmenu.isShown()) {
                dashboard.firstSubmenu.setVisibility(View.GONE);
                dashboard.firstSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.Black));
                dashboard.firstSubmenuTitle.setTypeface(null, Typeface.NORMAL);
                Drawable rightArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_right);
                dashboard.firstSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
            }
            // Expanded styling is a primary-colour bold title with a down arrow, the inverse of
            // the collapse styling above.
            dashboard.fifthSubmenu.setVisibility(View.VISIBLE);
            dashboard.fifthSubmenuTitle.setTextColor(dashboard.getResources().getColor(R.color.colorPrimary));
            dashboard.fifthSubmenuTitle.setTypeface(null, Typeface.BOLD);
            // AppCompatResources loads the arrow so vector drawables also work on platform
            // versions without native vector support.
            Drawable downArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(dashboard, R.drawable.ic_arrow_down);
            dashboard.fifthSubmenuTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        }
    }
}
