/*
 * A StringRequest that also carries the FreezeRequest screen it was built for; method, URL and
 * both listeners go unchanged to StringRequest, which does the rest.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

class FreezeVolleyRequest extends StringRequest {
    final FreezeRequest request;

    FreezeVolleyRequest(FreezeRequest request, int method, String url,
            Response.Listener<String> successListener,
            Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        this.request = request;
    }
}
