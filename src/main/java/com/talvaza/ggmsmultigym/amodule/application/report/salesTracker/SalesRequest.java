/*
 * A Volley string request that also keeps a reference to the activity. The method, URL and both
 * listeners are passed straight to StringRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

class SalesRequest extends com.android.volley.toolbox.StringRequest {
    final SalesTrackerAct activity;

    SalesRequest(SalesTrackerAct out, int i, String s, com.android.volley.Response.Listener<String> t, com.android.volley.Response.ErrorListener ee) {
        super(i, s, t, ee);
        activity = out;


    }
}
