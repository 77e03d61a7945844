/*
 * Click handler that opens the add-on screen's date picker on its start date view, under the key
 * "sday".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class StartDateClickListener implements View.OnClickListener {
    final AddOn addOn; StartDateClickListener(AddOn addOn) { this.addOn = addOn; }

    @Override public void onClick(View v) { addOn.showDatePicker(addOn.startDateView, "sday"); }
}
