package com.talvaza.ggms.umodule.activity;

import java.util.HashMap;
import java.util.Map;

class AddImagesRequest extends c.b.a.a.u
{
    final TransformAct activity;

    AddImagesRequest(TransformAct activity, int method, String url, c.b.a.t.b_2<String> listener,
                     c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // form parameters sent with the request
    @Override
    protected Map<String, String> j() throws c.b.a.a_2
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type","add_images");
        params.put("id",activity.userId);
        params.put("image", activity.encodedImage);
        params.put("gymid",activity.gymId);
        return params;
    }
}
