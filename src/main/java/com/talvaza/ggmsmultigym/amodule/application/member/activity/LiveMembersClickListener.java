/*
 * Switches the member list filter to live members: it sets searchType, changes the search box hint
 * and reloads using the trimmed search text.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

// Click listener for "Live Members" filter
class LiveMembersClickListener implements View.OnClickListener {
    final MemberManagment management;

    LiveMembersClickListener(MemberManagment managment) {
        this.management = managment;
    }

    @Override
    public void onClick(View v) {
        // searchType is assigned before loadMembers runs, so it already reads "live" during that
        // call.
        this.management.searchType = "live";
        this.management.searchEditText.setHint("Search in Live Members");
        this.management.loadMembers(this.management.searchEditText.getText().toString().trim());
    }
}
