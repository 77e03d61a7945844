/*
 * When clicked, switches the member list to expired members, changes the search hint and reloads
 * using the current trimmed search text.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class MemberFilterClickListener implements View.OnClickListener {
    private final MemberManagment management;

    MemberFilterClickListener(MemberManagment management) {
        this.management = management;
    }



    @Override
    public void onClick(View v) {
        // This is set before loadMembers so the reload uses the expired filter.
        management.searchType = "expired";
        management.searchEditText.setHint("Search in Expired Members");
        management.loadMembers(management.searchEditText.getText().toString().trim());
    }
}
