/*
 * On a failed delete request, this listener only closes the progress dialog; the list stays as
 * shown and no message appears.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteCyleRoErrorListener implements Response.ErrorListener {
    final ManageCyleRo activity;

    DeleteCyleRoErrorListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
