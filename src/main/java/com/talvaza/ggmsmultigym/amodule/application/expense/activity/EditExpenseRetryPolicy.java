/*
 * Retry policy for the edit request with a 50-second socket timeout.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

class EditExpenseRetryPolicy implements com.android.volley.RetryPolicy {
    final AddExpense activity;

    EditExpenseRetryPolicy(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley timeouts are in milliseconds, so this waits 50 seconds per attempt.
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Rethrowing hands the first failure straight to EditExpenseErrorListener, so the request
        // is never re-sent.
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
