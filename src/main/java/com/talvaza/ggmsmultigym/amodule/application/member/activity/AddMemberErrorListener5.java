/*
 * On any Volley error from an AddMember request, only closes the progress dialog, so no error
 * message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddMemberErrorListener5 implements com.android.volley.Response.ErrorListener {
    final AddMember owner;

    AddMemberErrorListener5(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
