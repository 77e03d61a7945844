package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberSearchClickListener
        implements View.OnClickListener {
    final MemberManagment memberManagment;

    MemberSearchClickListener(MemberManagment paramMemberManagment)
    {
        this.memberManagment = paramMemberManagment;
    }

    @Override
    public void onClick(View paramView)
    {
        // Shows the list again using the filter already stored on the screen.
        this.memberManagment.loadMembers(this.memberManagment.searchFilter);
    }
}
