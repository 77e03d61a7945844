/*
 * Volley error callback for the SMS template screen; it closes the activity's progress dialog so
 * the spinner does not stay up after a failed request.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissOnErrorListener implements Response.ErrorListener{
    final ManageSMSTemplate activity;

    DismissOnErrorListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Error handling
        activity.progressDialog.dismiss();
    }
}
