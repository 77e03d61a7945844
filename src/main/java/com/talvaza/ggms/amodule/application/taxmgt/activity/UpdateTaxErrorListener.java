package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class UpdateTaxErrorListener implements Response.ErrorListener {
    final AddTax activity;

    UpdateTaxErrorListener(AddTax addTax) {
        this.activity = addTax;
    }

    /**
     * Closes the dialog and tells the user. The edited values stay in the form for another attempt.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Failed to update tax. Please try again.", Toast.LENGTH_LONG).show();
    }

}
