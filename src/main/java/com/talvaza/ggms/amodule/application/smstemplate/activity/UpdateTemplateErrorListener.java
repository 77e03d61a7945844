package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error, the "Updating..." dialog is closed and a message is shown.
 */
class UpdateTemplateErrorListener implements Response.ErrorListener {
    final AddSMSTemp activity;

    UpdateTemplateErrorListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not update template. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
