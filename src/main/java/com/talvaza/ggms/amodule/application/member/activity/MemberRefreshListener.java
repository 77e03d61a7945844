/*
 * Handles swipe-to-refresh on the member list.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MemberRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final MemberManagment memberManagment;
    final int position;

    MemberRefreshListener(MemberManagment memberManagment, int position)
    {
        this.memberManagment = memberManagment;
        this.position = position;
    }

    @Override
    public void onRefresh()
    {
        // A position of -1 reloads the list for memberListType and stops the refresh indicator.
        // Any other position turns the indicator on and loads nothing.
        if (position == -1)
        {
            memberManagment.loadMembers(memberManagment.memberListType);
            memberManagment.swipeRefresh.setRefreshing(false);
            return;
        }
        memberManagment.swipeRefresh.setRefreshing(true);
    }
}
