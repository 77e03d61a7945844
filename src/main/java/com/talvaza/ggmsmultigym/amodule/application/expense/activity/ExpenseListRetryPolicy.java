package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import c.b.a.RetryPolicy;
import c.b.a.VolleyError;

class ExpenseListRetryPolicy implements RetryPolicy {
    final ExpenseManager manager;

    ExpenseListRetryPolicy(ExpenseManager expenseManager) {
        this.manager = expenseManager;
    }

    /**
     * a() and b() return 500000, ten times the 50000 used by the other two policies here.
     */
    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) {

    }

    @Override
    public int b() {
        return 500000;
    }
}
