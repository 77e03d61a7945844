/*
 * Builds the form body of the header update POST from the activity's members. Volley calls
 * getParams() when it creates the body on its network thread, so updateHeader() may queue this
 * request only after the save branch has filled every member, including logoUpload and
 * titleIconUpload.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class UpdateHeaderRequest extends StringRequest {

    final ManageHeaderActivity activity;

    UpdateHeaderRequest(ManageHeaderActivity a, int method, String url, Response.Listener listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity = a;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Parameters are read from the activity when getParams() is called, so they reflect the last save.
        // "id" is always "1".
        Map<String, String> params = new HashMap<>();

        params.put("id", "1");
        params.put("title", activity.title);
        params.put("phone_no", activity.phoneNo);
        params.put("email", activity.email);
        params.put("facebook", activity.fbLink);
        params.put("twitter", activity.twitterLink);
        params.put("google", activity.googlePlusLink);
        params.put("instagram", activity.instLink);

        // Images are optional. Eight fields are always sent, plus title_icon and logo only when a
        // new image was encoded; a new favicon alone gives nine fields.
        if (!activity.titleIconUpload.isEmpty())
            params.put("title_icon", activity.titleIconUpload);

        if (!activity.logoUpload.isEmpty())
            params.put("logo", activity.logoUpload);

        return params;
    }
}
