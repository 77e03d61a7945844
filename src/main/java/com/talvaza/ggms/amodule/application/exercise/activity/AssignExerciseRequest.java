/*
 * A Volley StringRequest that keeps a reference to the AssignExcersice activity; it hands method,
 * URL and both listeners unchanged to StringRequest and overrides nothing.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

class AssignExerciseRequest extends com.android.volley.toolbox.StringRequest {

    final AssignExcersice activity;

    AssignExerciseRequest(AssignExcersice activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
