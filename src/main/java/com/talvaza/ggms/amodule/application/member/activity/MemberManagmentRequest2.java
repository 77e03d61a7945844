package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Passes method, URL and listeners straight to the base class. It adds only a reference to the
 * activity.
 */
class MemberManagmentRequest2
        extends com.android.volley.toolbox.StringRequest {

    final MemberManagment memberManagment;

    MemberManagmentRequest2(MemberManagment membermanagment, int i, String s,
                            com.android.volley.Response.Listener responselistener,
                            com.android.volley.Response.ErrorListener errorlistener) {
        super(i, s, responselistener, errorlistener);
        memberManagment = membermanagment;
    }

}
