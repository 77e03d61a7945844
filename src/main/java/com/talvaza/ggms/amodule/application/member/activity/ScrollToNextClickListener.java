/*
 * On click, moves MemberManagment's header RecyclerView three items ahead, but only while its
 * first visible item is near the start.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToNextClickListener implements View.OnClickListener {
    final MemberManagment owner;

    ScrollToNextClickListener(MemberManagment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int position = this.owner.headerLayoutManager.findFirstVisibleItemPosition();

        // Scrolls only when the first visible position is 4 or less; position 2 scrolls to 5, and
        // position 5 does nothing.
        if (position <= 4) {
            RecyclerView recyclerView = this.owner.headerRecycler;
            recyclerView.scrollToPosition(position + 3);
        }

    }
}
