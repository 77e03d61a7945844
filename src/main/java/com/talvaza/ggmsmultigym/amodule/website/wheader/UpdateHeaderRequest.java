package com.talvaza.ggmsmultigym.amodule.website.wheader;

import c.b.a.a.u;
import c.b.a.a_2;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the POST parameters for edit_header.php from activity fields that the save step fills
 * just before the request is queued.
 */
class UpdateHeaderRequest extends u {
    private final ManageHeaderActivity activity;

    UpdateHeaderRequest(ManageHeaderActivity activity, int post, String s, t.b_2 responseListener, t.a_2 errorListener) {
        super(post, s, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() throws a_2 {
        Map<String, String> param = new HashMap<>();

        // The header record id is always "1".
        param.put("id", "1");
        param.put("title",activity.title);
        param.put("phone_no", activity.phone);
        param.put("email", activity.email);
        param.put("facebook", activity.facebook);
        param.put("twitter", activity.twitter);
        param.put("google",activity.google);
        param.put("instagram",activity.instagram);
        // An empty upload value omits the key, so the server gets only images changed on this
        // screen.
        if (!activity.iconupload.isEmpty()){
            param.put("title_icon", activity.iconupload);
        }
        if (!activity.logoupload.isEmpty()){
            param.put("logo", activity.logoupload);
        }
        return param;
    }
}
