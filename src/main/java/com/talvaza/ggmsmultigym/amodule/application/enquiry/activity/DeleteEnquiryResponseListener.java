/*
 * Handles the delete reply. It closes the progress dialog, parses the body with
 * JsonResponseParser, and treats an "error" value equal to the string "false" as success.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteEnquiryResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageEnquiry activity;

    DeleteEnquiryResponseListener(ManageEnquiry act) {
        this.activity = act;
    }

    @Override
    public void onResponse(String str) {
        this.activity.progressDialog.dismiss();
        JSONObject jsonObjectParse = new com.talvaza.ggmsmultigym.helper.JsonResponseParser(str).parseJson();
        try {
            // On success it shows a message and reloads the unfiltered list, which also drops any
            // search filter. Otherwise it shows the server's error_msg on mainLayout.
            if (jsonObjectParse.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Enquiry Deleted Successfully", "s");
                this.activity.loadEnquiries("");
            } else {
                String string = jsonObjectParse.getString("error_msg");
                Snackbar.make(this.activity.mainLayout, string, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e10) {
            // A missing "error" or "error_msg" key makes getString throw and lands here.
            this.activity.progressDialog.dismiss();
            e10.printStackTrace();
            Snackbar.make(this.activity.mainLayout, "Unable to delete enquiry. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
