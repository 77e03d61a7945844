/*
 * Retry policy for the expense-list request. It reports a 500000 ms timeout, ten times that of the
 * other two policies, and retry rethrows every error, so no second attempt is made.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExpenseListRetryPolicy implements RetryPolicy {
    final ExpenseManager manager;

    ExpenseListRetryPolicy(ExpenseManager expenseManager) {
        this.manager = expenseManager;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
