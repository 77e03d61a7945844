/*
 * Registers as a Volley error listener for an AddOn screen, but its onErrorResponse body is empty,
 * so a failed request changes nothing on screen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddOnErrorListener
        implements Response.ErrorListener {
    final AddOn addOn;

    AddOnErrorListener(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
    }
}
