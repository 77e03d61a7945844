/*
 * Volley string request for UserProfile.updatePassword. Its form body carries the user id as edit,
 * the new password, the gym subscription id and a fixed member type.
 */
package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class PasswordUpdateRequest extends com.android.volley.toolbox.StringRequest
{
    final UserProfile profile;

    PasswordUpdateRequest(UserProfile profile, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.profile = profile;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<String, String>();
        // Fields are read when Volley builds the body, so password must already be set, as
        // PasswordChangeClickListener does before calling updatePassword.
        params.put("edit", profile.userId);
        params.put("password", profile.password);
        params.put("type","member");
        params.put("gymid",profile.gymSubsId);
        return params;
    }
}
