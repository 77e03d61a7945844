/*
 * Click listener that calls owner.showDatePicker on dateText, passing the tag "date".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UpgradePlanDateClick implements View.OnClickListener {
   final UpgradePlan owner;
   UpgradePlanDateClick(UpgradePlan owner) {
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.showDatePicker(owner.dateText,"date");
    }
}
