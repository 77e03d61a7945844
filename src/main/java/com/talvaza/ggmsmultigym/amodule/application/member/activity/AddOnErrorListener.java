/*
 * Volley error listener for an AddOn request that ignores the failure: no message is shown and no
 * state changes.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

    class AddOnErrorListener implements Response.ErrorListener {
        final AddOn addOn;

        AddOnErrorListener(AddOn addOn) {
            this.addOn = addOn;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
        }
    }
