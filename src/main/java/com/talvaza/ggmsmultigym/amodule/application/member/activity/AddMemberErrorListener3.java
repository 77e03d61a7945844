/*
 * Volley error listener for an AddMember request; it takes no action on failure, so the user gets
 * no feedback.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddMemberErrorListener3 implements Response.ErrorListener {
    final AddMember member;

    AddMemberErrorListener3(AddMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
