package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class AddErrorListener implements Response.ErrorListener {
    final AddMeasurement activity;


    AddErrorListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any request failure closes the progress dialog and tells the user the measurement was not saved.
        activity.progressDialog.dismiss();
        Toast.makeText(activity.progressDialog.getContext(), "Measurement was not saved. Please try again.", Toast.LENGTH_LONG).show();
    }
}
