/*
 * Plain Volley StringRequest for updating a diet, holding only a reference to the AddDiet screen
 * that issued it.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

class UpdateDietRequest extends com.android.volley.toolbox.StringRequest {
        final  AddDiet addDiet;
        UpdateDietRequest(AddDiet target, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {super(method, url, responseListener, errorListener);addDiet = target;}
    }
