package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final ManageMeasurement activity;


    DeleteErrorListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failure only closes the progress dialog; the user sees no message.
        activity.progressDialog.dismiss();
    }
}
