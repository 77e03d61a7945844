package com.talvaza.ggms.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UploadErrorListener implements Response.ErrorListener {
    final TransformAct activity;

    UploadErrorListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the progress dialog is closed; no message is shown and the sheet stays dismissed.
        this.activity.progressDialog.dismiss();
    }
}
