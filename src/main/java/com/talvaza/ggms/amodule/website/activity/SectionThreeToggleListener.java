/*
 * Toggles the second drawer sub-menu. A click on it while it is open collapses it. Otherwise the
 * click hides whichever of sub-menus one, three and four are currently shown, then expands the
 * second. An open title shows the primary colour, bold text and a down arrow; a closed title shows
 * gray text and a right arrow.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.talvaza.ggms.R;

import androidx.appcompat.content.res.AppCompatResources;

class SectionThreeToggleListener implements View.OnClickListener {

    final WDashboard dashboard;

    SectionThreeToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // isShown checks this layout and all its ancestors, so a sub-menu whose parent is hidden
        // is treated as closed and gets expanded.
        if (this.dashboard.subMenuTwoLayout.isShown()) {
            this.dashboard.subMenuTwoLayout.setVisibility(View.GONE);
            this.dashboard.subMenuTwoTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Gray));
            this.dashboard.subMenuTwoTitle.setTypeface(null, Typeface.NORMAL);
            Drawable drawable = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.subMenuTwoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Stopping here makes the click a plain collapse; without the return, the steps below
            // would reopen the sub-menu straight away.
            return;
        }
        // Other sub-menus close to gray with a right arrow, and their typeface goes back to normal.
        if (this.dashboard.subMenuOneLayout.isShown()) {
            this.dashboard.subMenuOneLayout.setVisibility(View.GONE);
            this.dashboard.subMenuOneTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Gray));
            this.dashboard.subMenuOneTitle.setTypeface(null, Typeface.NORMAL);
            Drawable drawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.subMenuOneTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
        }
        // Each of the other sub-menus is checked separately, so more than one of them can be
        // closed by a single click if several were shown.
        if (this.dashboard.subMenuThreeLayout.isShown()) {
            this.dashboard.subMenuThreeLayout.setVisibility(View.GONE);
            this.dashboard.subMenuThreeTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Gray));
            this.dashboard.subMenuThreeTitle.setTypeface(null, Typeface.NORMAL);
            Drawable drawable3 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.subMenuThreeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
        }
        if (this.dashboard.subMenuFourLayout.isShown()) {
            this.dashboard.subMenuFourLayout.setVisibility(View.GONE);
            this.dashboard.subMenuFourTitle.setTextColor(this.dashboard.getResources().getColor(R.color.Gray));
            this.dashboard.subMenuFourTitle.setTypeface(null, Typeface.NORMAL);
            Drawable drawable4 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.subMenuFourTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
        }
        // These steps run only on the expand path, after the others have been hidden, so sub-menu
        // two is the one left open.
        this.dashboard.subMenuTwoLayout.setVisibility(View.VISIBLE);
        this.dashboard.subMenuTwoTitle.setTextColor(this.dashboard.getResources().getColor(R.color.colorPrimary));
        this.dashboard.subMenuTwoTitle.setTypeface(null, Typeface.BOLD);
        Drawable drawable5 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_down);
        this.dashboard.subMenuTwoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable5, null);
    }
}
