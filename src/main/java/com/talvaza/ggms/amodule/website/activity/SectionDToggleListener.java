/*
 * Makes the D section of the dashboard behave as one fold of an accordion that it shares with the
 * H, L and "other" sections. A tap closes D if it is showing. Otherwise it closes whichever of the
 * other three are showing and then opens D. Each state is marked three ways together: the layout's
 * visibility, the header's text colour (Black when closed, colorPrimary when open) and a right
 * arrow or a down arrow in the header's right-hand drawable slot.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.talvaza.ggms.R;

class SectionDToggleListener implements View.OnClickListener {
    /**
     * The owning dashboard. Its layout and header fields are read and changed here, and it is also
     * the Context used for colours and drawables.
     */
    final WDashboard dashboard;

    SectionDToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when D and every ancestor view are visible, so D counts as open
        // only while its whole parent chain is on screen.
        if (this.dashboard.sectionDLayout.isShown()) {
            this.dashboard.sectionDLayout.setVisibility(View.GONE);
            this.dashboard.sectionDHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionDHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null);
            // Returning here stops the opening steps below from running, so a tap on an open D
            // only collapses it.
            return;
        }
        // Example: with L open and D closed, a tap skips the first branch, hides L in the branch
        // below and then opens D, which leaves D as the only one of the four open.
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
        if (this.dashboard.sectionHLayout.isShown()) {
            this.dashboard.sectionHLayout.setVisibility(View.GONE);
            this.dashboard.sectionHHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionHHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        // The opening steps run after the closing branches; none of those branches touch D, so D
        // ends up expanded.
        this.dashboard.sectionDLayout.setVisibility(View.VISIBLE);
        this.dashboard.sectionDHeader.setTextColor(this.dashboard.getResources().getColor(R.color.colorPrimary));
        Drawable mBottomDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_down);
        // A down arrow in the right slot marks D as open, and each collapse branch puts the right
        // arrow back.
        this.dashboard.sectionDHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mBottomDrawable2, null);
    }
}
