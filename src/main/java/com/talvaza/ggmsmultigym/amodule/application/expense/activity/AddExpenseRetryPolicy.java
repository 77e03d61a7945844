/*
 * Retry policy for the add-expense request. It reports a 50000 ms timeout, and retry rethrows
 * every error, so Volley ends the request after its first failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddExpenseRetryPolicy implements RetryPolicy {
    final AddExpense expense;

    AddExpenseRetryPolicy(AddExpense addExpense) {
        expense = addExpense;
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
