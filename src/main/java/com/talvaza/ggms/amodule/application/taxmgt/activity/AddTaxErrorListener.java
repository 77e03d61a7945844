/*
 * Handles any failure of the add request by closing the AddTax progress dialog; no message is
 * shown and the form keeps its values.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddTaxErrorListener implements Response.ErrorListener {
    final AddTax activity;

    AddTaxErrorListener(AddTax addtaxactivity) {
        this.activity = addtaxactivity;
    }

    public void onErrorResponse(VolleyError volleyerror) {
        this.activity.progressDialog.dismiss();
    }
}
