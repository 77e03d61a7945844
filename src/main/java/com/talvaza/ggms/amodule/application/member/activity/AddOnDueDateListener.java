/*
 * Due-date click handler for the AddOn screen. It shows a new DatePickerFragment whose arguments
 * hold only the "duedate" tag, so no plan values are passed to the fragment.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class AddOnDueDateListener implements android.view.View.OnClickListener {

    final AddOn addOn;

    AddOnDueDateListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bun = new Bundle();
        bun.putString("showDialog",
                "duedate");
        newFragment.setArguments(bun);
        newFragment.show(addOn.getFragmentManager(), "Date Picker");
    }
}
