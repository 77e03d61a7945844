/*
 * Opens the shared DatePickerFragment for the add-on bill date with "billdate" as its only
 * argument. Unlike the cheque-date and start-date listeners, it does not go through
 * AddOn.showDatePicker.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class AddOnBillDateListener implements android.view.View.OnClickListener {

    final AddOn addOn;

    AddOnBillDateListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bun = new Bundle();
        bun.putString("showDialog", "billdate");
        newFragment.setArguments(bun);
        newFragment.show(addOn.getFragmentManager(), "Date Picker");
    }
}
