/*
 * Opens the shared DatePickerFragment for the expense date field. It passes "showDialog" =
 * "expenseday" in the arguments, and the fragment is shown through the framework FragmentManager
 * rather than the support one.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {
    final AddExpense activity;

    DatePickerClickListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The "expenseday" key value is what this screen hands the shared fragment to identify the
        // caller.
        bundle.putString("showDialog", "expenseday");
        newFragment.setArguments(bundle);
        newFragment.show(activity.getFragmentManager(), "Date Picker");
    }
}
