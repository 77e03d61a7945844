package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Closes the progress dialog so it does not stay on screen after a failed request.
 */
class AddMemberDismissCallback implements com.android.volley.Response.ErrorListener {
   final AddMember owner;
   AddMemberDismissCallback(AddMember owner) {
        this.owner=owner;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
