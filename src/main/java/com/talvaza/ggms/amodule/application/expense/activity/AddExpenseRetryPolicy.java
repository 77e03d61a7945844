/*
 * Volley retry policy for the add-expense request: each attempt gets a 50000 ms timeout, and retry
 * rethrows the error at once, so a timed-out or failed attempt ends the request with no second
 * try.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddExpenseRetryPolicy implements RetryPolicy {
    final AddExpense addExpense;

    AddExpenseRetryPolicy(AddExpense addExpense) {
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
