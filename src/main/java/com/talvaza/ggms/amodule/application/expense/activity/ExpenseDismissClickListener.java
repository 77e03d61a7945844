/*
 * Click handler that closes the ExpenseManager's bottom sheet; it changes no expense data and
 * sends no request.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

class ExpenseDismissClickListener implements View.OnClickListener {
    final ExpenseManager expenseManager;

    ExpenseDismissClickListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        expenseManager.bottomSheet.dismiss();
    }
}
