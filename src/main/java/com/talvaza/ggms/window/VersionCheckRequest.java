/*
 * Plain string request kept for Splash's version check; it adds no form parameters, so the appid
 * query string built by checkAppVersion carries the data.
 */
package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class VersionCheckRequest extends StringRequest
{
    final Splash splash;

    VersionCheckRequest(Splash splash, int method, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.splash = splash;
    }
}
