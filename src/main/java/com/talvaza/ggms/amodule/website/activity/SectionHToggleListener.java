/*
 * Makes the H section of the dashboard behave as one fold of an accordion that it shares with the
 * D, L and "other" sections. A tap closes H if it is showing. Otherwise it closes whichever of the
 * other three are showing and then opens H. Each state is marked three ways together: the layout's
 * visibility, the header's text colour (Black when closed, colorPrimary when open) and a right
 * arrow or a down arrow in the header's right-hand drawable slot.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.talvaza.ggms.R;

class SectionHToggleListener implements View.OnClickListener {
    /**
     * The owning dashboard. Its layout and header fields are read and changed here, and it is also
     * the Context used for colours and drawables.
     */
    final WDashboard dashboard;

    SectionHToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when H and every ancestor view are visible, so H counts as open
        // only while its whole parent chain is on screen.
        if (this.dashboard.sectionHLayout.isShown()) {
            this.dashboard.sectionHLayout.setVisibility(View.GONE);
            this.dashboard.sectionHHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionHHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null);
            // Returning here stops the opening steps below from running, so a tap on an open H
            // only collapses it.
            return;
        }
        // Example: with D open and H closed, a tap skips the first branch, hides D in its branch
        // below and then opens H, which leaves H as the only one of the four open.
        if (this.dashboard.otherSectionLayout.isShown()) {
            this.dashboard.otherSectionLayout.setVisibility(View.GONE);
            this.dashboard.otherSectionHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.otherSectionHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        if (this.dashboard.sectionLLayout.isShown()) {
            this.dashboard.sectionLLayout.setVisibility(View.GONE);
            this.dashboard.sectionLHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionLHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        if (this.dashboard.sectionDLayout.isShown()) {
            this.dashboard.sectionDLayout.setVisibility(View.GONE);
            this.dashboard.sectionDHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionDHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        // The opening steps run after the closing branches; none of those branches touch H, so H
        // ends up expanded.
        this.dashboard.sectionHLayout.setVisibility(View.VISIBLE);
        this.dashboard.sectionHHeader.setTextColor(this.dashboard.getResources().getColor(R.color.colorPrimary));
        Drawable mBottomDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_down);
        // A down arrow in the right slot marks H as open, and each collapse branch puts the right
        // arrow back.
        this.dashboard.sectionHHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mBottomDrawable2, null);
    }
}
