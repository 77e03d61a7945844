/*
 * Failure callback for the save request built in saveAbout. It leaves the fields enabled and the
 * edit item showing, as the save branch left them.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UpdateAboutErrorListener implements Response.ErrorListener {


    final ManageAboutActivity activity;

    UpdateAboutErrorListener(ManageAboutActivity activity) {
        this.activity = activity;
        
    }
    /**
     * Closes the "Updating..." dialog and tells the user the page was not saved.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "About page could not be saved. Please check your connection and try again.", "e");
    }
}
