/*
 * A plain JSON-array GET request for the organization list; it only keeps a reference to the
 * presenter and passes the URL and listeners to JsonArrayRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

class OrgListRequest extends com.android.volley.toolbox.JsonArrayRequest {
        final OrgListPresenter outer;

    OrgListRequest(OrgListPresenter outer, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
            super(url, responseListener, errorListener);
            this.outer = outer;
        }

    }
