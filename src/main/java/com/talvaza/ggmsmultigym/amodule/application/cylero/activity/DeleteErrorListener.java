/*
 * Handles a failed delete by dismissing the progress dialog only; the list is not reloaded and no
 * message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final ManageCyleRo owner;
    DeleteErrorListener(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }

}
