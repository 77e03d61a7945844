/*
 * Handles the update reply. It dismisses the dialog first, then parses the body. If "error" is any
 * string other than "false", it shows error_msg on rootLayout and leaves the form open for another
 * try.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateEnquiryResponseListener implements com.android.volley.Response.Listener<String> {
    final AddEnquiry activity;

    UpdateEnquiryResponseListener(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
    }

    @Override
    public void onResponse(String str) {
        this.activity.progressDialog.dismiss();
        JSONObject jsonObjectParse = new com.talvaza.ggmsmultigym.helper.JsonResponseParser(str).parseJson();
        try {
            if (!jsonObjectParse.getString("error").equals("false")) {
                String string = jsonObjectParse.getString("error_msg");
                Snackbar.make(this.activity.rootLayout, string, Snackbar.LENGTH_LONG).show();
                return;
            }
            AddMember.showMessage(this.activity, "Enquiry Updated Successfully", "s");
            // On success it starts a fresh ManageEnquiry and finishes this form, so back does not
            // return to the submitted form and the new list loads from the server.
            Intent intent = new Intent(this.activity.getBaseContext(), ManageEnquiry.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (JSONException e10) {
            // A missing key ends here. The second dismiss has no effect, because the dialog is
            // already closed.
            this.activity.progressDialog.dismiss();
            e10.printStackTrace();
            Snackbar.make(this.activity.rootLayout, "Unable to update enquiry. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
