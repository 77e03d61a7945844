/*
 * A Volley StringRequest that keeps a reference to an AddExcersice and hands method, URL and both
 * listeners unchanged to StringRequest.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

class UpdateExerciseRequest extends com.android.volley.toolbox.StringRequest {

    final AddExcersice activity;

    UpdateExerciseRequest(AddExcersice activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
