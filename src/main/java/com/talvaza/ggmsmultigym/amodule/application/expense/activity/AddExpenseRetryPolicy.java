package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import c.b.a.RetryPolicy;
import c.b.a.VolleyError;

class AddExpenseRetryPolicy implements RetryPolicy {
    final AddExpense expense;

    AddExpenseRetryPolicy(AddExpense addExpense) {
        expense = addExpense;
    }

    /**
     * Both a() and b() return a fixed 50000, and retry() keeps no count or state.
     */
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
    }

    @Override
    public int b() {
        return 50000;
    }
}
