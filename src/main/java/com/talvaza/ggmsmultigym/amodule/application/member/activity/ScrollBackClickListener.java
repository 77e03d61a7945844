/*
 * Scrolls the member header list back by three positions on each click.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ScrollBackClickListener implements View.OnClickListener {
    final MemberManagment memberManagment;

    ScrollBackClickListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onClick(View v) {
        // The index comes from memberLayoutManager but is applied to headerRecycler; 5 scrolls to
        // 2, while 2, or NO_POSITION (-1) when no item is fully visible, scrolls to 0.
        int lastVisible = memberManagment.memberLayoutManager.findFirstCompletelyVisibleItemPosition();

        // Move three items back, without going before the first one
        if (lastVisible < 3) {
            memberManagment.headerRecycler.scrollToPosition(0);
        } else {
            memberManagment.headerRecycler.scrollToPosition(lastVisible - 3);
        }
    }
}
