/*
 * POST request for the header save. Its form fields are read from the activity's snapshot fields
 * when Volley calls getParams, not when the request is built. Each image field is sent only when
 * its upload string is non-empty, so a "" logoupload or iconupload leaves that image out.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class UpdateHeaderRequest extends StringRequest {
    private final ManageHeaderActivity activity;

    UpdateHeaderRequest(ManageHeaderActivity activity, int post, String s, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(post, s, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> param = new HashMap<>();

        param.put("id", "1");
        param.put("title",activity.title);
        param.put("phone_no", activity.phone);
        param.put("email", activity.email);
        param.put("facebook", activity.facebook);
        param.put("twitter", activity.twitter);
        param.put("google",activity.google);
        param.put("instagram",activity.instagram);
        // Both upload strings are non-null here, because the Save branch of onOptionsItemSelected
        // assigns each of them before calling updateHeader.
        if (!activity.iconupload.isEmpty()){
            param.put("title_icon", activity.iconupload);
        }
        if (!activity.logoupload.isEmpty()){
            param.put("logo", activity.logoupload);
        }
        return param;
    }
}
