/*
 * Volley error callback for loading the expense list: it hides the progress bar and the list and
 * shows "0" as the total, while the expenses list and the totalAmount field stay as they were.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExpenseListErrorListener implements Response.ErrorListener {
    final ExpenseManager expenseManager;

    ExpenseListErrorListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Handle VolleyError response and do required operation.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        expenseManager.progressBar.setVisibility(View.GONE);
        expenseManager.expenseRecycler.setVisibility(View.GONE);
        expenseManager.expenseTextView2.setText("0");
    }
}
