/*
 * Ends a failed delete request by closing the progress dialog and toasting that the image was not
 * deleted; the grid is left untouched.
 */
package com.talvaza.ggms.umodule.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class dltError implements Response.ErrorListener {
    final TransformAct activity;

    dltError(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Image could not be deleted", Toast.LENGTH_SHORT).show();
    }
}
