/*
 * Dialog button listener with an empty onClick, so choosing its button makes the ExpenseManager
 * take no action.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ExpenseManager manager;

    CancelDialogListener(ExpenseManager expenseManager) {
        this.manager = expenseManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
