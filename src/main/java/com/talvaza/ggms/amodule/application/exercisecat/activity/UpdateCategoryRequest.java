/*
 * Carries the update POST for AddExerciseCat and keeps the activity as owner; it adds nothing else
 * to Volley's StringRequest, so the reply arrives as a string.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateCategoryRequest extends StringRequest {

    final AddExerciseCat owner;
    UpdateCategoryRequest(AddExerciseCat owner,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.owner= owner;
    }
}
