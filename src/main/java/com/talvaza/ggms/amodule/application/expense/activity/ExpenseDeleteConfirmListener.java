/*
 * Dialog click listener that deletes the ExpenseItem captured at construction through
 * ExpenseManager.deleteExpense, whatever button index it receives, so each instance is bound to a
 * single expense.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.content.DialogInterface;

import app.expense.list.ExpenseItem;

class ExpenseDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ExpenseManager expenseManager;
    final ExpenseItem expense;

    ExpenseDeleteConfirmListener(ExpenseManager expenseManager, ExpenseItem expense) {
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
