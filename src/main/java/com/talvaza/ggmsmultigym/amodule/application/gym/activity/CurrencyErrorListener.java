/*
 * When the currency list request fails, seeds the currency lists with one placeholder entry, the
 * name "Select Currency" paired with an empty code, and shows a long snackbar on the activity's
 * main layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import com.android.volley.VolleyError;

import com.google.android.material.snackbar.Snackbar;

class CurrencyErrorListener implements com.android.volley.Response.ErrorListener {
    final OrganizationDetail detail;

    CurrencyErrorListener(OrganizationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        detail.currencyNames.add("Select Currency");
        detail.currencyCodes.add("");
        Snackbar snackbar = Snackbar.make(detail.mainLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
