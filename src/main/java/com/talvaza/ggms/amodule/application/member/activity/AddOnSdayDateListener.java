/*
 * Start-date click handler that delegates to AddOn.showDatePicker with the start date view and the
 * "sday" tag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddOnSdayDateListener implements android.view.View.OnClickListener {

    final AddOn addOn;

    AddOnSdayDateListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onClick(View v) {
        addOn.showDatePicker(addOn.startDateView, "sday");
    }

}
