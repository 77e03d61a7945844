package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class PasswordUpdateRequest extends c.b.a.a.u
{
    final UserProfile profile;

    PasswordUpdateRequest(UserProfile profile, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.profile = profile;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> j()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("edit", profile.userId);
        params.put("password", profile.password);
        params.put("type","member");
        params.put("gymid",profile.gymSubsId);
        return params;
    }
}
