package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

/**
 * Holds the activity; method, URL and both listeners pass unchanged to the superclass.
 */
class AssignExerciseRequest extends c.b.a.a.u {
    final AssignExcersice activity;
    AssignExerciseRequest(AssignExcersice activity, int m, String url, c.b.a.t.b_2<String> l, c.b.a.t.a_2 e) {
        super(m, url, l, e);
        this.activity = activity;
    }
}
