/*
 * Volley error handler that passes its stored pincode to the activity's fetchUserForLogout for any
 * error.
 */
package com.talvaza.commerce.activity;

class PincodeErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;
    final String pincode;

    PincodeErrorListener(MainActivity activity, String pincode) {
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.fetchUserForLogout(pincode);
    }
}
