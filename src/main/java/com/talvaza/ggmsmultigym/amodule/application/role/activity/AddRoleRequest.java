/*
 * StringRequest used by AddRole.submitRole for the POST to role.php; it only stores the activity
 * and otherwise behaves as StringRequest, passing the raw body to AddRoleResponseListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddRoleRequest extends StringRequest {
    final AddRole activity;

    AddRoleRequest(AddRole activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
