/*
 * Volley retry policy for the expense-list request: each attempt gets a 500000 ms timeout, and
 * retry rethrows the error, so a failure goes straight to the request's error listener.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExpenseListRetryPolicy implements RetryPolicy {
    final ExpenseManager expenseManager;

    ExpenseListRetryPolicy(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
