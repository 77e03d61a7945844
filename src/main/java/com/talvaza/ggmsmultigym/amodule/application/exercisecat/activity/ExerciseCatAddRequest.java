/*
 * A plain Volley StringRequest for the add call that also keeps the AddExerciseCat that built it;
 * nothing in this class reads that stored activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ExerciseCatAddRequest extends StringRequest {
    final AddExerciseCat activity;

    ExerciseCatAddRequest(AddExerciseCat activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
