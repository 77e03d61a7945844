package com.talvaza.ggms.amodule.website.wheader;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

class UpdateHeaderRequest extends u {

    final ManageHeaderActivity activity;

    UpdateHeaderRequest(ManageHeaderActivity a, int method, String url, t.b_2 listener, t.a_2 errorListener){
        super(method, url, listener, errorListener);
        this.activity = a;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        // Parameters are read from the activity when j() is called, so they reflect the last save.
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

        // Image keys are left out entirely when no new image was picked. Text fields are always
        // sent, even when empty.
        if (!activity.titleIconUpload.isEmpty())
            params.put("title_icon", activity.titleIconUpload);

        if (!activity.logoUpload.isEmpty())
            params.put("logo", activity.logoUpload);

        return params;
    }
}
