package com.talvaza.ggms.amodule.application.member.activity;

class AddOnErrorListener2 implements com.android.volley.Response.ErrorListener {

    final AddOn outer;

    AddOnErrorListener2(AddOn addOn) {
        outer = addOn;
    }

    /**
     * On error only the wait dialog closes, and the user sees no message.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer.progressDialog.dismiss();
    }
}
