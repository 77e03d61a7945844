/*
 * Switches the member list filter to all members: it sets searchType, changes the search box hint
 * and reloads using the trimmed search text.
 */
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
        // searchType is assigned before loadMembers runs, so it already reads "total" during that
        // call.
        this.management.searchType = "total";
        this.management.searchEditText.setHint("Search in Total Members");
        this.management.loadMembers(this.management.searchEditText.getText().toString().trim());
    }
}
