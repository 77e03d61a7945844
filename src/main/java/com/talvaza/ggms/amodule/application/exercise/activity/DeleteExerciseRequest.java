/*
 * Wraps a Volley string request for deleting an exercise, forwarding method, URL and listeners to
 * StringRequest and keeping the manage activity reference.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class DeleteExerciseRequest extends StringRequest {
    final ManageExcersice activity;

    DeleteExerciseRequest(final ManageExcersice activity, final int type, final String url, final Response.Listener responseListener, final Response.ErrorListener errorListener) {
        super(type, url, responseListener, errorListener);
        this.activity = activity;
    }
}
