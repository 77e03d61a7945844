/*
 * Appends one blank row at the end of the expense list and scrolls to it. With 2 rows, itemCount
 * becomes 2 and the new row is inserted and shown at index 2.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.view.View;

import app.expense.list.ExpenseItem;

class AddRowClickListener implements View.OnClickListener {
    final AddExpense activity;

    AddRowClickListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.itemCount = activity.expenseItems.size();
        activity.expenseItems.add(activity.itemCount, new ExpenseItem("", "", ""));
        // Uses a single-item insert notice, which is enough because only the last position
        // changes.
        activity.expenseAdapter.notifyItemInserted(activity.itemCount);
        activity.recyclerView.scrollToPosition(activity.itemCount);

    }
}
