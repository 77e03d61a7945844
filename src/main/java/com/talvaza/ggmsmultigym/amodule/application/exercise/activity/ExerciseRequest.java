/*
 * Volley string request that passes the method, URL and both listeners straight to StringRequest
 * and keeps a reference to the activity. It adds no behaviour of its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class ExerciseRequest extends com.android.volley.toolbox.StringRequest {

    final AssignExcersice activity;

    ExerciseRequest(AssignExcersice activity, int method, String url,
                    com.android.volley.Response.Listener<String> listener,
                    com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
