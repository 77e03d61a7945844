/*
 * Volley retry policy with a fixed timeout of 50000 ms. Its retry method rethrows the error at
 * once, so the first failure goes straight to the request's error listener.
 */
package com.talvaza.commerce.window;

class LoginRetryPolicy implements com.android.volley.RetryPolicy {
    final appLogin login;

    LoginRetryPolicy(appLogin login) {
        this.login = login;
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
