/*
 * Forward arrow for the member screen's header list. It reads the first fully visible position
 * from the member layout manager and scrolls the header recycler three places past it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollForwardClickListener implements View.OnClickListener {
    final MemberManagment memberManagment; ScrollForwardClickListener(MemberManagment memberManagment) { this.memberManagment = memberManagment; }

    /**
     * For example, first position 2 scrolls to 5; beyond 4 nothing happens, and -1 (no row fully
     * visible) scrolls to 2.
     */
    @Override public void onClick(View v) {
        // Jump three rows ahead while near the top of the list
        int firstPos = memberManagment.memberLayoutManager.findFirstCompletelyVisibleItemPosition(); if (firstPos <= 4) { RecyclerView memberList = memberManagment.headerRecycler; memberList.scrollToPosition(firstPos + 3); }
    }
}
