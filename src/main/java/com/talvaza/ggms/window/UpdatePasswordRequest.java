/*
 * Volley POST that sends a new password for a user to the server; Volley calls getParams to build
 * the form body from the fields this request holds.
 */
package com.talvaza.ggms.window;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdatePasswordRequest extends StringRequest
{
    final ResetPwd resetPwd;

    final String userId;
    final String newPassword;

    UpdatePasswordRequest(ResetPwd resetPwd, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, String userId, String newPassword)
    {
        super(method, url, listener, errorListener);
        this.resetPwd = resetPwd;
        this.userId = userId;
        this.newPassword = newPassword;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError
    {
        // The user id goes in both edit and log_by, the gym id comes from ResetPwd.gymsubs, and
        // the profile fields are sent empty; a HashMap gives no field order.
        Map<String, String> map = new HashMap<>();
        map.put("edit", userId);
        map.put("name", "");
        map.put("phone_no", "");
        map.put("email", "");
        map.put("password", newPassword);
        map.put("account_type", "");
        map.put("username", "");
        map.put("permission", "");
        map.put("gymid", resetPwd.gymsubs);
        map.put("log_by", userId);
        return map;
    }
}
