/*
 * Ends a failed image-list load by hiding the activity's progress dialog and showing a short
 * toast; the grid and its items are left as they were.
 */
package com.talvaza.ggms.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class LoadTransformsErrorListener implements Response.ErrorListener {
    final TransformAct activity;

    LoadTransformsErrorListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Failed to load images", Toast.LENGTH_SHORT).show();
    }
}
