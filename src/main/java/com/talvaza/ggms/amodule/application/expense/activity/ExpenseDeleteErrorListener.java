/*
 * Volley error callback for the expense-delete request; it only closes the delete progress dialog,
 * so no message is shown and the list is not reloaded.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExpenseDeleteErrorListener implements Response.ErrorListener {
    final ExpenseManager expenseManager;

    ExpenseDeleteErrorListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Handle VolleyError response and do required operation.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        expenseManager.deleteProgress.dismiss();
    }
}
