/*
 * Volley string request tied to the add-diet screen: the method, URL and both listeners go
 * unchanged to StringRequest, and the screen is kept in a final field.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class UpdateDietRequest extends com.android.volley.toolbox.StringRequest {

    final AddDiet referenceOfObject;

    UpdateDietRequest(AddDiet referenceOfObject, int method, String url, com.android.volley.Response.Listener firstListener, com.android.volley.Response.ErrorListener secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
