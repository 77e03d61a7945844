package com.talvaza.ggms.amodule.application.member.activity;

/**
 * A failed send_wsms.php call only closes the wait dialog.
 */
class MessageErrorListener implements com.android.volley.Response.ErrorListener {

    final WhatsAppShareHelper helper;

    MessageErrorListener(WhatsAppShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        helper.progressDialog.dismiss();
    }
}
