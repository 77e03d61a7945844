/*
 * Volley string request for deletion on the manage-diet screen: the method, URL and both listeners
 * go straight to StringRequest, and the screen sits in a final field.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class DeleteDietRequest extends com.android.volley.toolbox.StringRequest {

    final ManageDiet referenceOfObject;

    DeleteDietRequest(ManageDiet referenceOfObject, int method, String url, com.android.volley.Response.Listener firstListener, com.android.volley.Response.ErrorListener secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
