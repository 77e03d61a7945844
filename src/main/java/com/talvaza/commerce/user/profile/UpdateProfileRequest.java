/*
 * Profile update request whose form body carries the edited name, mobile, email and date of birth.
 * The body also carries the user, gym and organisation ids, read from the edit screen when the
 * body is built.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateProfileRequest extends StringRequest {

    final EditProfile profile;
    final String name;
    final String mobile;
    final String email;
    final String dob;

    UpdateProfileRequest(EditProfile profile, int method, String url, Response.Listener<String> response,
                         Response.ErrorListener listener, String name, String mobile, String email, String dob) {
        super(method, url, response, listener);
        this.profile = profile;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.dob = dob;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> userParams = new HashMap<String, String>();

        userParams.put("name", name);
        userParams.put("mobile", mobile);
        userParams.put("email", email);
        userParams.put("d_o_b", dob);
        userParams.put("id", profile.userId);
        userParams.put("gymid", profile.gymId);
        userParams.put("org_id", profile.orgId);

        return userParams;
    }
}
