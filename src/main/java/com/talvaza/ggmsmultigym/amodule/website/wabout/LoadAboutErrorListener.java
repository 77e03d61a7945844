/*
 * Failure callback for the About page load. It logs the Volley error message under the tag
 * "ManageAbout", shows a generic error to the user and closes the "Loading..." dialog opened by
 * loadAbout.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class LoadAboutErrorListener implements Response.ErrorListener {


    final ManageAboutActivity activity;

    LoadAboutErrorListener(ManageAboutActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ManageAbout", "Error: " + error.getMessage());
        AddMember.showMessage(activity,"Something Went Wrong", "e");
         activity.progressDialog.dismiss();

    }
}
