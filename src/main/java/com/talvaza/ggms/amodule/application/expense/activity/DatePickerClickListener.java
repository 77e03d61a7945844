/*
 * Opens the shared DatePickerFragment when the expense date field is tapped.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {

    final AddExpense addExpense;

    DatePickerClickListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The fragment receives "showDialog" set to "expenseday" in its arguments; passing the
        // chosen date back is left to that fragment.
        bundle.putString("showDialog", "expenseday");
        newFragment.setArguments(bundle);
        // Uses the platform fragment manager because DatePickerFragment is handled as an
        // android.app.DialogFragment.
        newFragment.show(addExpense.getFragmentManager(), "Date Picker");
    }

}
