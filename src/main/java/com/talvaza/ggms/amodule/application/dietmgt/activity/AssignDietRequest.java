/*
 * A plain Volley StringRequest that also holds a reference to the AssignDiet activity; the method,
 * URL and both listeners are passed straight to StringRequest.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AssignDietRequest extends StringRequest {
    final AssignDiet activity;

    AssignDietRequest(AssignDiet assignDiet, int i, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i,s,listener,errorListener);
        activity = assignDiet;
    }
}
