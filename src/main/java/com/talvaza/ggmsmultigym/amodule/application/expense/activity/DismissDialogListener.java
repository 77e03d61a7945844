/*
 * View click listener that closes the ExpenseManager's bottom sheet. That sheet must already be
 * assigned on the manager before the click.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ExpenseManager manager;

    DismissDialogListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public void onClick(View view) {
        this.manager.bottomSheet.dismiss();
    }
}
