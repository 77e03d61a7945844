/*
 * On a failed template request, still has WhatsAppSender.loadTemplates fill the spinner, the same
 * call ContentLoadListener makes after a successful load.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.Spinner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContentErrorListener implements Response.ErrorListener {
    final WhatsAppSender sender;
    final Spinner spinner;

    ContentErrorListener(WhatsAppSender sender, Spinner spinner) {
        this.sender = sender;
        this.spinner = spinner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        sender.loadTemplates(spinner);
    }
}
