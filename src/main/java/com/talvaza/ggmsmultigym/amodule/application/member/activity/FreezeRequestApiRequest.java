/*
 * StringRequest subclass that only keeps a reference to the FreezeRequest screen and adds no
 * parameters, headers or parsing of its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class FreezeRequestApiRequest extends com.android.volley.toolbox.StringRequest {

    FreezeRequest request;
    FreezeRequestApiRequest(FreezeRequest parmrequest, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        request = parmrequest;
    }


}
