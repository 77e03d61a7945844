/*
 * Paging linear layout manager for the member list that reports it cannot scroll vertically, so
 * the RecyclerView using it does not scroll vertically on its own; the screen reference is kept
 * but not read here.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Context;

import com.talvaza.ggmsmultigym.helper.LinearLayoutPagerManager;

class MemberListLayoutManager extends LinearLayoutPagerManager {

    final MemberManagment memberListScreen;

    MemberListLayoutManager(final MemberManagment memberListScreen, Context context, int orientation, boolean reverseLayout, int limit) {
        super(context, orientation, reverseLayout, limit);
        this.memberListScreen = memberListScreen;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
