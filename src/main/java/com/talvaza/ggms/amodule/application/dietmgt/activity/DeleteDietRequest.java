/*
 * Plain Volley StringRequest for deleting a diet; it adds nothing but a reference to the
 * ManageDiet that issued it.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

class DeleteDietRequest extends com.android.volley.toolbox.StringRequest {
        final  ManageDiet manageDiet;
        DeleteDietRequest(ManageDiet target, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {super(method, url, responseListener, errorListener);manageDiet = target;}
    }
