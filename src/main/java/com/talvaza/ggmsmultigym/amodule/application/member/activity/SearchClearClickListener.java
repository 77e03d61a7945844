/*
 * Clear icon handler that empties the MemberManagment search box; setText("") also fires any text
 * watchers attached to that box.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final MemberManagment member;

    SearchClearClickListener(MemberManagment activityFunc){
        member=activityFunc;
    }
    @Override
    public void onClick(View v) {
        member.searchEditText.setText("");
    }
}
