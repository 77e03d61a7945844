/*
 * Volley error callback for the delete request; it only closes the progress dialog, so the list
 * stays unchanged and the user gets no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteTaxErrorListener implements Response.ErrorListener {
    final TaxManagment taxManagment;
    DeleteTaxErrorListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        taxManagment.progressDialog.dismiss();
    }
}
