/*
 * Volley string request that passes method, URL and both listeners unchanged to StringRequest and
 * keeps the MemberManagment instance it was built with.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddonDeleteRequest
        extends com.android.volley.toolbox.StringRequest {

    final MemberManagment memberManagment;

    AddonDeleteRequest(MemberManagment membermanagment, int i, String s,
                            com.android.volley.Response.Listener responselistener,
                            com.android.volley.Response.ErrorListener errorlistener) {
        super(i, s, responselistener, errorlistener);
        memberManagment = membermanagment;
    }

}
