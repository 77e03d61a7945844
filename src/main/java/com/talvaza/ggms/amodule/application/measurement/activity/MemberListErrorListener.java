/*
 * When the live-member fetch fails, this listener only closes the progress dialog; the member
 * lists stay empty and the spinner is given no adapter.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

class MemberListErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMeasurement owner;

    MemberListErrorListener(AddMeasurement owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
