/*
 * Volley error callback for the tax list request: it closes the dialog, hides the RecyclerView and
 * reports "No Tax Found" whatever the cause of the failure; loadTaxes makes the list visible again
 * on the next load.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TaxListErrorListener implements Response.ErrorListener {
    final TaxManagment taxManagment;
    TaxListErrorListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        taxManagment.progressDialog.dismiss();
        taxManagment.taxRecyclerView.setVisibility(View.GONE);
        AddMember.showMessage(taxManagment,"No Tax Found","e");
    }
}
