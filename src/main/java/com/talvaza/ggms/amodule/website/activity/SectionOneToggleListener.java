/*
 * Toggles the first of the drawer's top-level menus. Clicking it while it is open hides it;
 * otherwise any of menus two to four that are shown are hidden first, then menu one is shown.
 * Closed titles use black text and a right arrow, and the open title uses the primary colour and a
 * down arrow. No typeface is changed in either direction.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.talvaza.ggms.R;

import androidx.appcompat.content.res.AppCompatResources;

class SectionOneToggleListener implements View.OnClickListener {

    final WDashboard dashboard;

    SectionOneToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // isShown also requires every ancestor to be visible, so menu one counts as open only when
        // it is actually on screen.
        if (this.dashboard.menuOneLayout.isShown()) {
            this.dashboard.menuOneLayout.setVisibility(View.GONE);
            this.dashboard.menuOneTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable drawable = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.menuOneTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            // The other top-level menus are hidden before menu one opens, so a click here leaves
            // none of them shown.
            if (this.dashboard.menuTwoLayout.isShown()) {
                this.dashboard.menuTwoLayout.setVisibility(View.GONE);
                this.dashboard.menuTwoTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
                Drawable drawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
                this.dashboard.menuTwoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
            }
            if (this.dashboard.menuThreeLayout.isShown()) {
                this.dashboard.menuThreeLayout.setVisibility(View.GONE);
                this.dashboard.menuThreeTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
                Drawable drawable3 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
                this.dashboard.menuThreeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
            }
            if (this.dashboard.menuFourLayout.isShown()) {
                this.dashboard.menuFourLayout.setVisibility(View.GONE);
                this.dashboard.menuFourTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
                Drawable drawable4 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
                this.dashboard.menuFourTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
            }
            // Unlike the sub-menu toggles, this expand step sets only colour and arrow, without
            // bold text.
            this.dashboard.menuOneLayout.setVisibility(View.VISIBLE);
            this.dashboard.menuOneTitle.setTextColor(this.dashboard.getResources().getColor(R.color.colorPrimary));
            Drawable drawable5 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_down);
            this.dashboard.menuOneTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable5, null);
        }
    }
}
