/*
 * Opens a date picker dialog on click and passes it the owning AddPayment's plan name and plan
 * days as string arguments.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {
    final AddPayment owner;

    DatePickerClickListener(AddPayment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new fragment and bundle, so the dialog gets the plan values as they
        // are at that moment.
        DialogFragment fragment = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("showDialog", "sday");
        arguments.putString("selectedplan", this.owner.planName);
        arguments.putString("planduo", this.owner.planDays);
        arguments.putString("planPTduo", "");
        fragment.setArguments(arguments);
        fragment.show(this.owner.getFragmentManager(), "Date Picker");
    }
}
