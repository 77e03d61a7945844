package com.talvaza.ggms.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

class AddGalleryRequest extends c.b.a.a.u {



    final AddGalleryActivity activity;

    AddGalleryRequest(AddGalleryActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // POST PARAMETERS OF THE REQUEST //
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        // content and imagePath are read from the activity when the parameters are built. The
        // image key is left out when imagePath is empty, and imagePath must not be null.
        Map<String, String> params = new HashMap<>();


        params.put("content", activity.content);

        if(!activity.imagePath.isEmpty()){
            params.put("image", activity.imagePath);
        }


        return params;
    }
}
