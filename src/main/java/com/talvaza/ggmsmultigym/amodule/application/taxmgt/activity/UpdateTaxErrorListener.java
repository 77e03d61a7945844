package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class UpdateTaxErrorListener implements Response.ErrorListener {
    final AddTax addTax;
    UpdateTaxErrorListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog and tells the user; the edited values stay in the form.
        addTax.progressDialog.dismiss();
        Toast.makeText(addTax, "Failed to update tax. Please try again.", Toast.LENGTH_LONG).show();
    }
}
