/*
 * Builds the password change POST. Volley calls getParams when sending, which pairs the user id
 * fixed in the constructor with the password read from the activity at that moment.
 */
package com.talvaza.ggms.amodule.application.profile;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to update_password.php: the session's user id as "edit", the activity's newPassword, type admin.
 */
class SavePasswordRequest extends StringRequest {
    final ProfileActivity activity;
    final String userId;

    SavePasswordRequest(ProfileActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("edit", userId);
        // newPassword is read at send time, so the activity must set it before the request is
        // queued.
        params.put("password", activity.newPassword);
        params.put("type", "admin");
        return params;
    }
}
