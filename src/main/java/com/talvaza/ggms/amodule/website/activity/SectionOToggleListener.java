/*
 * Makes the O section of the dashboard behave as one fold of an accordion that it shares with the
 * M, N, P and Q sections. A tap closes O if it is showing. Otherwise it closes whichever of N, P,
 * Q and M are showing and then opens O. Each state is marked four ways together: the layout's
 * visibility, the header's text colour (Black when closed, colorPrimary when open), the header's
 * weight (normal when closed, bold when open) and a right arrow or a down arrow in the header's
 * right-hand drawable slot. Each of these steps reads or writes fields of the shared WDashboard.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.talvaza.ggms.R;

class SectionOToggleListener implements View.OnClickListener {
    /**
     * The owning dashboard. Its layout and header fields are read and changed here, and it is also
     * the Context used for colours and drawables.
     */
    final WDashboard dashboard;

    SectionOToggleListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when O and every ancestor view are visible, so O counts as open
        // only while its whole parent chain is on screen.
        if (this.dashboard.sectionOLayout.isShown()) {
            this.dashboard.sectionOLayout.setVisibility(View.GONE);
            this.dashboard.sectionOHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            // With a null typeface the header falls back to the default typeface in the given
            // style, so the closed header goes back to normal weight.
            this.dashboard.sectionOHeader.setTypeface(null, Typeface.NORMAL);
            Drawable mRightDrawable = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionOHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null);
            // Returning here stops the opening steps below from running, so a tap on an open O
            // only collapses it.
            return;
        }
        // Example: with N open and O closed, a tap skips the first branch, collapses N here and
        // unbolds its header, skips P, Q and M, and then opens O. That leaves O as the only one of
        // the five open.
        if (this.dashboard.sectionNLayout.isShown()) {
            this.dashboard.sectionNLayout.setVisibility(View.GONE);
            this.dashboard.sectionNHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            this.dashboard.sectionNHeader.setTypeface(null, Typeface.NORMAL);
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionNHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        if (this.dashboard.sectionPLayout.isShown()) {
            this.dashboard.sectionPLayout.setVisibility(View.GONE);
            this.dashboard.sectionPHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            this.dashboard.sectionPHeader.setTypeface(null, Typeface.NORMAL);
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionPHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        if (this.dashboard.sectionQLayout.isShown()) {
            this.dashboard.sectionQLayout.setVisibility(View.GONE);
            this.dashboard.sectionQHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            this.dashboard.sectionQHeader.setTypeface(null, Typeface.NORMAL);
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionQHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        // M is checked last, but the order does not change the result, because each branch only
        // closes its own section.
        if (this.dashboard.sectionMLayout.isShown()) {
            this.dashboard.sectionMLayout.setVisibility(View.GONE);
            this.dashboard.sectionMHeader.setTextColor(this.dashboard.getResources().getColor(R.color.Black));
            this.dashboard.sectionMHeader.setTypeface(null, Typeface.NORMAL);
            Drawable mRightDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_right);
            this.dashboard.sectionMHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable2, null);
        }
        // The opening steps run after the closing branches; none of those branches touch O, so O
        // ends up expanded.
        this.dashboard.sectionOLayout.setVisibility(View.VISIBLE);
        this.dashboard.sectionOHeader.setTextColor(this.dashboard.getResources().getColor(R.color.colorPrimary));
        // Bold together with colorPrimary marks the open header. Every collapse branch resets its
        // own header to normal weight, so at most the header of the section just opened stays
        // bold.
        this.dashboard.sectionOHeader.setTypeface(null, Typeface.BOLD);
        Drawable mBottomDrawable2 = AppCompatResources.getDrawable(this.dashboard, R.drawable.ic_arrow_down);
        // A down arrow in the right slot marks O as open, and each collapse branch puts the right
        // arrow back.
        this.dashboard.sectionOHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, mBottomDrawable2, null);
    }
}
