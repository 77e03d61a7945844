/*
 * Plain StringRequest for a brand item action. It adds no parameters or headers of its own and
 * keeps a reference to the ManageBrandActivity that sent it.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class BrandDeleteRequest extends StringRequest {
    final ManageBrandActivity activity;

    BrandDeleteRequest (ManageBrandActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
