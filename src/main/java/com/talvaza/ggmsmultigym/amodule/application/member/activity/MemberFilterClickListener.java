package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class MemberFilterClickListener implements View.OnClickListener {
    private final MemberManagment management;

    MemberFilterClickListener(MemberManagment management) {
        this.management = management;
    }



    @Override
    public void onClick(View v) {
        // Switches the list to expired members; the filter is set before reloadMembers runs.
        management. statusFilter = "expired";
        management.  searchInput.setHint("Search in Expired Members");
        management.reloadMembers();
    }
}
