package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

// Click listener for "Total Members" filter
class TotalMembersClickListener implements View.OnClickListener {
    final MemberManagment management;

    TotalMembersClickListener(MemberManagment managment) {
        this.management = managment;
    }

    @Override
    public void onClick(View v) {
        this.management.memberFilter = "total";
        this.management.searchView.setHint("Search in Total Members");
        this.management.reloadMembers();
    }
}
