/*
 * Volley error callback for the add-tax request; on any failure it only closes the AddTax progress
 * dialog and leaves the form filled.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddTaxErrorListener implements Response.ErrorListener {
    final AddTax addTax;
    AddTaxErrorListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        addTax.progressDialog.dismiss();
    }
}
