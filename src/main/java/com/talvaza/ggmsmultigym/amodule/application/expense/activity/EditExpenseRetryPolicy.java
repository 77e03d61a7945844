package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

/**
 * Both int methods return 50000, and the error callback keeps no state.
 */
class EditExpenseRetryPolicy implements c.b.a.v {
    final AddExpense activity;

    EditExpenseRetryPolicy(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) {
    }

    @Override
    public int b() {
        return 50000;
    }
}
