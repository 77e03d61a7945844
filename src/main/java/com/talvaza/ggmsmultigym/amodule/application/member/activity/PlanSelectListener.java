/*
 * Records the trainer spinner's choice on AddOn, taking the name and id at the chosen position
 * from userNames and userIds. Both lists must therefore stay aligned with the spinner's entries.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class PlanSelectListener implements AdapterView.OnItemSelectedListener {

    final AddOn addOn;

    PlanSelectListener(AddOn addOn) {
        this.addOn=addOn;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        this.addOn.selectedTrainerName=this.addOn.userNames.get(i);
        this.addOn.selectedUserId=this.addOn.userIds.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
