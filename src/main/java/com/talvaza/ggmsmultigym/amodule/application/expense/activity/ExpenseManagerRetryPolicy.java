/*
 * Retry policy holding an ExpenseManager. It reports a 50000 ms timeout, and retry rethrows
 * whatever error it gets, ending the request after its first failure; the stored manager is never
 * read.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExpenseManagerRetryPolicy implements RetryPolicy {
    final ExpenseManager manager;

    ExpenseManagerRetryPolicy(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
