/*
 * A plain Volley StringRequest for the update call that also keeps the AddExerciseCat that built
 * it; this class never reads the stored activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ExerciseCatUpdateRequest extends StringRequest {
    final AddExerciseCat activity;

    ExerciseCatUpdateRequest(AddExerciseCat activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
