/*
 * On any Volley error, skips response handling and only reapplies menu permissions with an empty
 * argument. This is the same call the success path makes at its end.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

class ReloadOnErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity mainActivity;

    ReloadOnErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        mainActivity.applyMenuPermissions("");

    }

}
