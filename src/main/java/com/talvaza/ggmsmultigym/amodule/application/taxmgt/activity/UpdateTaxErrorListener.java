package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateTaxErrorListener implements Response.ErrorListener {
    final AddTax addTax;
    UpdateTaxErrorListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only closes the dialog, and the edited values stay in the form.
        addTax.progressDialog.dismiss();
    }
}
