/*
 * Volley retry policy for the expense-delete request: each attempt gets a 50000 ms timeout, and
 * retry rethrows the error, so no attempt is repeated and the error listener receives it.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExpenseDeleteRetryPolicy implements RetryPolicy {
    final ExpenseManager expenseManager;

    ExpenseDeleteRetryPolicy(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
