/*
 * A form POST that sends the profile screen's member ids and new password for a password change,
 * with the type fixed to "member".
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PasswordUpdateRequest extends StringRequest {
    final UserProfile profile;

    PasswordUpdateRequest(UserProfile profile, int method, String URL,
                          Response.Listener<String> listener,
                          Response.ErrorListener errorListener
    ) {
        super(method, URL, listener, errorListener);
        this.profile = profile;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("edit", profile.userId);
        params.put("password", profile.password);
        params.put("type", "member");
        params.put("org_id", profile.orgId);
        params.put("gymid", profile.gymSubsId);
        return params;
    }
}
