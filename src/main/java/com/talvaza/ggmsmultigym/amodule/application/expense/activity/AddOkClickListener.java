/*
 * Positive-button handler for the add-failure dialog; it adds nothing to the dialog's own
 * dismissal.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.content.DialogInterface;

class AddOkClickListener implements DialogInterface.OnClickListener {
    final AddExpenseResponseListener owner;

    AddOkClickListener(AddExpenseResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
