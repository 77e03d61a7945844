package com.talvaza.commerce.activity;

/**
 * A request failure takes the same fallback as a malformed response in PincodeResponseListener.
 */
class PincodeErrorListener implements c.b.a.t.a_2 {
    final MainActivity activity;
    final String pincode;

    PincodeErrorListener(MainActivity activity, String pincode) {
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    public void a(c.b.a.y error) {
        activity.fetchUserForLogout(pincode);
    }
}
