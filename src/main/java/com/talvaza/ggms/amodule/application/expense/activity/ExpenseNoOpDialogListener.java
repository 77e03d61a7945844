/*
 * Dialog click listener whose onClick does nothing for any button, so a click leaves all expense
 * state unchanged.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.content.DialogInterface;

class ExpenseNoOpDialogListener implements DialogInterface.OnClickListener {
    final ExpenseManager expenseManager;

    ExpenseNoOpDialogListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Do not perform any operation when clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
