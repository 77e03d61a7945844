package com.talvaza.ggms.amodule.application.member.activity;

/**
 * One try of 50 seconds for the WhatsApp message request, like the screens' other requests.
 */
class ProfileRetryPolicy implements com.android.volley.RetryPolicy {

    final WhatsAppShareHelper helper;

    ProfileRetryPolicy(WhatsAppShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
