package com.talvaza.ggms.amodule.application.expense.activity;

import android.content.DialogInterface;

import app.menu.model.MenuItem2;

class ExpenseDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ExpenseManager expenseManager;
    final MenuItem2 expense;

    ExpenseDeleteConfirmListener(ExpenseManager expenseManager, MenuItem2 expense) {
        this.expenseManager = expenseManager;
        this.expense = expense;
    }

    /**
     * Delete the selected expense.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        expenseManager.deleteExpense(expense);
    }
}
