/*
 * Keeps MemberManagment's search state in step with typing. After each edit it stores the trimmed
 * query and shows the clear icon when the query is non-empty. When the query is empty it hides
 * both the icon and the member list.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final MemberManagment member;
    SearchTextWatcher(MemberManagment activityFunc){
        member=activityFunc;
    }

    @Override
    public void afterTextChanged(Editable s) {
        member.searchQuery =member.searchEditText.getText().toString().trim();
        // No request is made here; loading is left to the editor's Done action, so typing alone
        // only updates the query and visibility.
        if(!member.searchQuery.equals("")){
            member.crossIcon.setVisibility(View.VISIBLE);
        }else{
            member.crossIcon.setVisibility(View.GONE);
            member.memberListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
