/*
 * Retry policy for the edit-expense request. It allows a 50000 ms timeout, and its retry method
 * rethrows the error, so Volley does not repeat a failed attempt.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExpenseRetryPolicy implements RetryPolicy {

    final AddExpense addExpense;

    ExpenseRetryPolicy(AddExpense addExpense) {
        this.addExpense = addExpense;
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
