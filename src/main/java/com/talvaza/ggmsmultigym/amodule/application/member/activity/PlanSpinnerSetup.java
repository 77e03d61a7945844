/*
 * Error listener that still fills the given spinner with the WhatsAppSender's current typeNames
 * when the request fails. It then enables the spinner so the user can choose from the names
 * already held.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.LayoutIds;

class PlanSpinnerSetup implements com.android.volley.Response.ErrorListener {

    WhatsAppSender activity;
    Spinner spinner;

    PlanSpinnerSetup(WhatsAppSender whatsAppSender, Spinner spinner2)
    {
        activity = whatsAppSender;
        spinner = spinner2;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.spinnerAdapter = new ArrayAdapter<String>(activity.activity, LayoutIds.spinner_item_m, activity.typeNames);
        // The closed spinner uses the app's spinner_item_m layout, while the open list uses the
        // platform's simple dropdown item layout.
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(activity.spinnerAdapter);
        spinner.setEnabled(true);
    }
}
