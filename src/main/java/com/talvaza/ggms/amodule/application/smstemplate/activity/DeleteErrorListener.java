package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error, the "Deleting..." dialog is closed and a short failure message is
 * shown. The list is not reloaded.
 */
class DeleteErrorListener implements Response.ErrorListener {
    final ManageSMSTemplate activity;

    DeleteErrorListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.progressDialog.getContext(), "Delete failed. Please try again.",
                Toast.LENGTH_SHORT).show();
    }
}
