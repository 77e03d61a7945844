package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class DeleteErrorListener implements Response.ErrorListener {
    final ManageMeasurement activity;


    DeleteErrorListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failure closes the progress dialog and tells the user the delete failed.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Delete failed. Please try again.", Toast.LENGTH_LONG).show();
    }
}
