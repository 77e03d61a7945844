/*
 * Volley error callback that holds an AddMember reference; a failed request leaves that screen as
 * it was.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddMemberErrorListener implements Response.ErrorListener {
    final AddMember member;

    AddMemberErrorListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // Errors are ignored here.
    }
}
