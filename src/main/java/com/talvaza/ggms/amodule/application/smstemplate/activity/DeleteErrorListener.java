package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error, the only step is closing the "Deleting..." dialog. The list is not
 * reloaded.
 */
class DeleteErrorListener implements Response.ErrorListener {
    final ManageSMSTemplate activity;

    DeleteErrorListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
