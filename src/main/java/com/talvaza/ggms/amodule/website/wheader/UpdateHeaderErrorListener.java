/*
 * Receives network or server failures of the header update request. The menu has already returned
 * to Edit, and the fields stay as they were, so only the dialog and a message change.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdateHeaderErrorListener implements Response.ErrorListener {
    final ManageHeaderActivity activity;

    UpdateHeaderErrorListener(ManageHeaderActivity a){
        this.activity = a;
    }

    /**
     * Dismisses the Updating dialog and shows a generic error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
