package com.talvaza.ggms.amodule.application.exercise.activity;

/**
 * Keeps a reference to the AddExcersice screen it was created for.
 */
class AddExerciseRequest2 extends c.b.a.a.u {

    final AddExcersice activity;

    AddExerciseRequest2(AddExcersice activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
