package com.talvaza.ggms.amodule.application.exercise.activity;

/**
 * Keeps a reference to the AssignExcersice screen it was created for.
 */
class AssignExerciseRequest extends c.b.a.a.u {

    final AssignExcersice activity;

    AssignExerciseRequest(AssignExcersice activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
