/*
 * Volley error callback for the add-member screen: any failed request only closes the progress
 * dialog and shows no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddMemberErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMember addMember; AddMemberErrorListener(AddMember addMember) { this.addMember = addMember; }

    @Override public void onErrorResponse(com.android.volley.VolleyError error) { addMember.progressDialog.dismiss(); }
}
