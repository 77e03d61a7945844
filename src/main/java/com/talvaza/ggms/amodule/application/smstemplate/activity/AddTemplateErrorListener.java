package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * On a network or server error, the progress dialog is closed and a message is shown.
 */
class AddTemplateErrorListener implements Response.ErrorListener {
    final AddSMSTemp activity;

    AddTemplateErrorListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not add template. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
