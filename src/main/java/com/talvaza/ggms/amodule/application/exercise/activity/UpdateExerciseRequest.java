package com.talvaza.ggms.amodule.application.exercise.activity;

/**
 * Keeps a reference to the AddExcersice screen it was created for.
 */
class AddExerciseRequest2 extends com.android.volley.toolbox.StringRequest {

    final AddExcersice activity;

    AddExerciseRequest2(AddExcersice activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
