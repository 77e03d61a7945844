/*
 * Volley string request that keeps a reference to the AddMember screen it was built for and passes
 * the method, URL and both listeners straight to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddMemberRequest extends StringRequest {
    final AddMember addMemberScreen;
    AddMemberRequest(AddMember addMember, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.addMemberScreen = addMember;
    }
}
