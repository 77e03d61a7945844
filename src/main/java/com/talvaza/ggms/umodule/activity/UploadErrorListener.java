package com.talvaza.ggms.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class UploadErrorListener implements Response.ErrorListener {
    final TransformAct activity;

    UploadErrorListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress dialog is closed and a message is shown; the sheet stays dismissed.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Upload failed, please try again", Toast.LENGTH_LONG).show();
    }
}
