/*
 * Volley string request bound to the assign-diet screen: the HTTP method, URL and success and
 * error listeners pass unchanged to StringRequest, and the screen is held in a final field.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AssignDietRequest2 extends com.android.volley.toolbox.StringRequest {

    final AssignDiet referenceOfObject;

    AssignDietRequest2(
            AssignDiet referenceOfObject,
            int method,
            String url,
            com.android.volley.Response.Listener firstListener,
            com.android.volley.Response.ErrorListener secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
