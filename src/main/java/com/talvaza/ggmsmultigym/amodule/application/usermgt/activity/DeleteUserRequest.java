/*
 * A string request used for user deletion. Apart from holding the UserManagment screen it adds
 * nothing, so the method, URL and listeners behave as in StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

class DeleteUserRequest extends com.android.volley.toolbox.StringRequest {
    final UserManagment management;

    DeleteUserRequest(UserManagment managment, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.management = managment;
    }
}
