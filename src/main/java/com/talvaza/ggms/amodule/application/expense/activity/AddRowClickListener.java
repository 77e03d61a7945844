/*
 * Appends a blank line item to the end of the form's list when the add-more control is tapped.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

import app.expense.list.ExpenseItem;

class AddRowClickListener implements View.OnClickListener {

    final AddExpense addExpense;

    AddRowClickListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }
    @Override
    public void onClick(View view) {
        // rowCount is synced to the current size so the new row lands at the end; for example, 2
        // rows give index 2. The adapter is told about that single insertion and the list scrolls
        // to it.
        addExpense.rowCount = addExpense.expenses.size();
        addExpense.expenses.add(addExpense.rowCount, new ExpenseItem("", "", ""));
        addExpense.adapter.notifyItemInserted(addExpense.rowCount);
        addExpense.expenseRecycler.scrollToPosition(addExpense.rowCount);
    }

}
