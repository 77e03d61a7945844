/*
 * Dialog button listener tied to one expense item. When clicked, it asks the ExpenseManager to
 * delete exactly the item given at construction.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.content.DialogInterface;

import app.expense.list.ExpenseItem;

class DeleteExpenseListener implements DialogInterface.OnClickListener {
    final ExpenseManager manager;
    final ExpenseItem expense;

    DeleteExpenseListener(ExpenseManager expenseManager, ExpenseItem expenseItem) {
        manager = expenseManager;
        expense = expenseItem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.manager.deleteExpense(this.expense);
    }
}
