package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

/**
 * The previous arrow of the header strip: scrolls the header three items back, not before the first.
 */
class MemberListScrollClickListener implements View.OnClickListener {

    final MemberManagment owner;

    MemberListScrollClickListener(MemberManagment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int position = owner.headerLayoutManager.findFirstVisibleItemPosition();
        owner.headerRecycler.scrollToPosition(position < 3 ? 0 : position - 3);
    }
}
