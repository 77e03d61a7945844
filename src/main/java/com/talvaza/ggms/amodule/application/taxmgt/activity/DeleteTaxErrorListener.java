/*
 * Closes the TaxManagment progress dialog when the delete request fails. The list is not reloaded
 * and no message is shown.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteTaxErrorListener implements Response.ErrorListener {
    final TaxManagment activity;

    DeleteTaxErrorListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    public void onErrorResponse(VolleyError volleyerror) {
        this.activity.progressDialog.dismiss();
    }
}
