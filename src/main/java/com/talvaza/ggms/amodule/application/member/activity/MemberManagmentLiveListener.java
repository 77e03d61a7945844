/*
 * Live-members click handler. It sets MemberManagment's searchFilter to "live", updates the search
 * hint, and reloads the member list using the trimmed text currently in the search box.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class MemberManagmentLiveListener implements android.view.View.OnClickListener {

    final MemberManagment memberManagment;

    MemberManagmentLiveListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }
    public void onClick(View v) {

        memberManagment.searchFilter = "live";
        memberManagment.searchEditText.setHint("Search in Live Members");
        memberManagment.loadMembers(memberManagment.searchEditText.getText().toString().trim());

    }
}
