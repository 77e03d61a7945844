/*
 * Refresh button handler that calls AddMember's loadPlans, loadTrainers and loadBatches one after
 * another, re-requesting all three lookup lists.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddMemberRefreshClickListener implements android.view.View.OnClickListener {

    final AddMember addMember;

    AddMemberRefreshClickListener(AddMember addMember) {
        this.addMember = addMember;
    }
    public void onClick(View arg0) {
        addMember.loadPlans();
        addMember.loadTrainers();
        addMember.loadBatches();
    }

}
