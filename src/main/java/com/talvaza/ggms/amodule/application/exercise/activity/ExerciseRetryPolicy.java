package com.talvaza.ggms.amodule.application.exercise.activity;

// Very long limits so slow requests are not cut off; retrying does nothing.
class ExerciseRetryPolicy implements c.b.a.v {

    final AssignExcersice activity;

    ExerciseRetryPolicy(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    /**
     * Empty body, so the error passed in is never rethrown from here.
     */
    @Override
    public void a(c.b.a.y error) throws c.b.a.y {

    }
}
