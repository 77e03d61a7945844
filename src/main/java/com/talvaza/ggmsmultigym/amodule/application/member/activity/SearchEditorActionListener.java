/*
 * Runs a member search from the MemberManagment search box when the keyboard's Done action is
 * pressed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
   final MemberManagment member;
   SearchEditorActionListener(MemberManagment activityFun){
       member=activityFun;
   }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // For other actions handled stays false, so the system's default editor handling
        // continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The query is trimmed, so "  ann " searches "ann" and input of only spaces counts as
            // empty.
            member.searchQuery =member.searchEditText.getText().toString().trim();
            if(!member.searchQuery.equals("")){
                // The query itself is passed to loadMembers, and the clear icon is shown.
                member.loadMembers(member.searchQuery);
                member.crossIcon.setVisibility(View.VISIBLE);
            }else{
                // An empty query sends no request; it hides the clear icon and the member list
                // container.
                member.crossIcon.setVisibility(View.GONE);
                member.memberListContainer.setVisibility(View.GONE);
            }
            handled = true;
        }
        return handled;
    }
}
