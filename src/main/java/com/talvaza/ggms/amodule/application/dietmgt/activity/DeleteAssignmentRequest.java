/*
 * Volley string request for deleting an assignment. It passes dir as the request method, along
 * with the URL and both listeners, straight to StringRequest and adds no behaviour of its own.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class DeleteAssignmentRequest extends StringRequest {
    final AssignDiet diet;

    DeleteAssignmentRequest(AssignDiet activity, int dir, String baseurl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(dir, baseurl, responseListener, errorListener);
        diet = activity;
    }
}
