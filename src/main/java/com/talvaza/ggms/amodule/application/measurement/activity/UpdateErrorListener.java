package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {
    final AddMeasurement activity;


    UpdateErrorListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any request failure only closes the progress dialog, and no message is shown.
        activity.progressDialog.dismiss();

    }
}
