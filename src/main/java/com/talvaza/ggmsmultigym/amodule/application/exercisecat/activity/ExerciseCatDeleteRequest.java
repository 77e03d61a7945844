/*
 * A plain Volley StringRequest for the delete call that keeps a reference to the ManageExerciseCat
 * that built it; nothing in this class reads that field or alters the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ExerciseCatDeleteRequest extends StringRequest {
    final ManageExerciseCat activity;

    ExerciseCatDeleteRequest(ManageExerciseCat activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
