/*
 * Switches MemberManagment's list to expired members and reloads it with the current search text,
 * trimmed.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class ExpiredFilterClickListener implements View.OnClickListener {
    final MemberManagment outer;

    ExpiredFilterClickListener(MemberManagment memberManagment) {
        outer = memberManagment;
    }

    public void onClick(View v) {
        // This is set before loadMembers so the reload uses the new filter.
        outer.searchFilter = "expired";
        outer.searchEditText.setHint("Search in Expired Members");

        outer.loadMembers(outer.searchEditText.getText().toString().trim());
    }
}
