/*
 * Volley error listener tied to an AddMember screen, but its callback touches nothing on that
 * screen, so a failed request gives the user no feedback.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddMemberErrorListener3 implements com.android.volley.Response.ErrorListener {
    final AddMember member;

    AddMemberErrorListener3(AddMember addmember)
    {
        this.member = addmember;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        // Request errors are ignored
    }
}
