/*
 * A plain Volley string request that also holds the add-member screen. The method, url and both
 * listeners pass straight to StringRequest.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddMemberRequest extends com.android.volley.toolbox.StringRequest {

    final AddMember addMember;

    AddMemberRequest(AddMember addmember, int i, String s, com.android.volley.Response.Listener responselistener, com.android.volley.Response.ErrorListener errorlistener)
    {
        super(i, s, responselistener, errorlistener);
        addMember = addmember;
    }
}
