package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

/**
 * Both getters return the fixed 500000. Errors passed in are neither rethrown nor recorded.
 */
class AssignRetryPolicy implements c.b.a.v {
    final AssignExcersice activity;

    AssignRetryPolicy(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }

    @Override
    public int b() {
        return 500000;
    }
}
