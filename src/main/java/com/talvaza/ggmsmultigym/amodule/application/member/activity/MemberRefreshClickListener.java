/*
 * Refresh button handler that reloads the MemberManagment member list, passing the activity's
 * current sessionType to loadMembers.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class MemberRefreshClickListener implements View.OnClickListener {
    final MemberManagment member;
    MemberRefreshClickListener (MemberManagment activityFunc){
        member=activityFunc;
    }
    @Override
    public void onClick(View v) {

        //load members list
        member.loadMembers(member.sessionType);
    }
}
