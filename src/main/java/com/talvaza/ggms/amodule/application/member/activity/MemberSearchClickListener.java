/*
 * On click, reloads the member list using the current searchFilter value.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberSearchClickListener
        implements View.OnClickListener {
    final MemberManagment memberManagment;

    MemberSearchClickListener(MemberManagment memberManagment)
    {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onClick(View view)
    {
        this.memberManagment.loadMembers(this.memberManagment.searchFilter);
    }
}
