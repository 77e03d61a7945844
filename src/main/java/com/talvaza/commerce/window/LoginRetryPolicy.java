package com.talvaza.commerce.window;

class LoginRetryPolicy implements com.android.volley.RetryPolicy {
    final appLogin login;

    LoginRetryPolicy(appLogin paramLogin) {
        login = paramLogin;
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
    public void retry(com.android.volley.VolleyError paramError) throws com.android.volley.VolleyError {
        throw paramError;
    }
}
