/*
 * Plain Volley string request that also keeps a reference to the assign-diet screen; it overrides
 * nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AssignDietRequest extends com.android.volley.toolbox.StringRequest {
    final AssignDiet assignDiet;

    AssignDietRequest(AssignDiet assignDiet, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.assignDiet = assignDiet;
    }
}
