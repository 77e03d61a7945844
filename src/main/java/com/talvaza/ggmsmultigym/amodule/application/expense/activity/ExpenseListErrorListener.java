/*
 * On a failed expense-list load, this hides both the progress bar and the list and shows "0" as
 * the total, but it leaves the manager's totalAmount field unchanged.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.view.View;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ExpenseListErrorListener implements ErrorListener {
    final ExpenseManager manager;

    ExpenseListErrorListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.manager.progressBar.setVisibility(View.GONE);
        this.manager.recyclerView.setVisibility(View.GONE);
        this.manager.totalExpenseView.setText("0");
    }
}
