/*
 * Volley string request for adding an exercise; it passes method, URL and both listeners to
 * StringRequest and keeps the owning activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class AddExerciseRequest extends com.android.volley.toolbox.StringRequest {
    final AddExcersice activity;
    AddExerciseRequest(AddExcersice activity, int m, String url, com.android.volley.Response.Listener<String> l, com.android.volley.Response.ErrorListener e) {
        super(m, url, l, e);
        this.activity = activity;
    }
}
