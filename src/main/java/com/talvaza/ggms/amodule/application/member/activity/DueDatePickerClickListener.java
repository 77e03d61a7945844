/*
 * Click handler for an AddPayment screen that opens the shared DatePickerFragment for the due
 * date.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DueDatePickerClickListener implements View.OnClickListener {
    final AddPayment payment;

    DueDatePickerClickListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        DialogFragment dueDateFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // The arguments tag the pick as "duedate"; the platform DialogFragment is shown through
        // the activity's framework fragment manager, not the support one.
        args.putString("showDialog", "duedate");
        dueDateFragment.setArguments(args);
        dueDateFragment.show(payment.getFragmentManager(), "Date Picker");


    }
}
