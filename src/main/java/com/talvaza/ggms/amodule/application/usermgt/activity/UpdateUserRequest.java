/*
 * String POST request used by NAddUser.updateUser: the other fields are in the URL query string,
 * while the password is read from activity.password when Volley builds the form body, so it
 * carries the value SubmitClickListener stored.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateUserRequest extends StringRequest{
    final NAddUser activity;

    UpdateUserRequest(NAddUser activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener){
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("password", activity.password);
        return params;
    }
}
