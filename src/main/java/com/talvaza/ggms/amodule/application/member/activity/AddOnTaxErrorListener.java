package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * The tax list could not be loaded: the add-on form stays without taxes and says so.
 */
class AddOnTaxErrorListener implements Response.ErrorListener
{
    final AddOn addOn;

    AddOnTaxErrorListener(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Snackbar.make(this.addOn.rootLayout, "Something Went Wrong in Tax!!", Snackbar.LENGTH_LONG).show();
    }
}
