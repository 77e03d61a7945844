/*
 * Total-members click handler. It sets MemberManagment's searchFilter to "total", changes the
 * search hint to match, and reloads the list with the trimmed text now in the search box.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberManagmentTotalListener implements android.view.View.OnClickListener {

    final MemberManagment memberManagment;

    MemberManagmentTotalListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }
    public void onClick(View v) {
        memberManagment.searchFilter = "total";
        memberManagment.searchEditText.setHint("Search in Total Members");
        memberManagment.loadMembers(memberManagment.searchEditText.getText().toString().trim());
    }

}
