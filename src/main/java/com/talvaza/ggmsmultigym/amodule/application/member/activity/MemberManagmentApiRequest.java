/*
 * StringRequest subclass that only keeps a reference to the MemberManagment screen and adds no
 * parameters, headers or parsing of its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentApiRequest extends com.android.volley.toolbox.StringRequest {

    MemberManagment managment;
    MemberManagmentApiRequest(MemberManagment managmentParam,int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        managment = managmentParam;
    }

}
