/*
 * Positive-button handler for the edit-failure dialog; it adds nothing to the dialog's own
 * dismissal.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.content.DialogInterface;

class EditOkClickListener implements DialogInterface.OnClickListener {
    final EditExpenseResponseListener owner;

    EditOkClickListener(EditExpenseResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
