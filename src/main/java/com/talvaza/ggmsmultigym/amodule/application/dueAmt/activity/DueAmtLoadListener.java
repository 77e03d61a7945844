/*
 * Volley error callback for a ManageDueAmt screen. On any failed request it shows a short toast
 * with the StringIds.loading_data_completed text and does not read the error details.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.app.Activity;
import android.widget.Toast;

import app.resources.StringIds;

class DueAmtLoadListener implements com.android.volley.Response.ErrorListener {
    final ManageDueAmt activity;

    DueAmtLoadListener(ManageDueAmt activit) {
        this.activity = activit;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Activity manageDueAmt = this.activity;
        Toast.makeText(manageDueAmt, manageDueAmt.getString(StringIds.loading_data_completed), Toast.LENGTH_SHORT).show();
    }
}
