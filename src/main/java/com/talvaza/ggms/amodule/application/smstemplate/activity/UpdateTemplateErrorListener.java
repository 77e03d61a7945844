package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error, the only step is closing the "Updating..." dialog. Nothing is
 * shown to the user.
 */
class UpdateTemplateErrorListener implements Response.ErrorListener {
    final AddSMSTemp activity;

    UpdateTemplateErrorListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
