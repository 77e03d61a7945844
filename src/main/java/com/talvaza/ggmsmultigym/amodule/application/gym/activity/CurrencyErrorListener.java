package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import c.b.a.y;

import com.google.android.material.snackbar.Snackbar;

/**
 * On failure the currency lists get only the "Select Currency" placeholder with an empty code, and
 * a long snackbar is shown.
 */
class CurrencyErrorListener implements c.b.a.t.a_2 {
    final OrganizationDetail detail;

    CurrencyErrorListener(OrganizationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void a(y error) {
        detail.currencyNames.add("Select Currency");
        detail.currencyCodes.add("");
        Snackbar snackbar = Snackbar.a(detail.mainLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG);
        snackbar.m();
    }
}
