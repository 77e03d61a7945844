/*
 * Handles the server reply to a delete: after dismissing the dialog, it parses the text and checks
 * the error field.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteSuccessListener implements Response.Listener<String> {

    final ManageCyleRo owner;
    DeleteSuccessListener(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        //Parse the JSON ,Checking for Response
        JsonResponseParser p = new JsonResponseParser(response);
        JSONObject signupJsonResponse = p.parseJson();

        try {
            // On the exact string false the list is reloaded with the current filter, which
            // creates a new dialog and a new enquiryTypes list; any other value shows the server's
            // msg instead.
            if (signupJsonResponse.getString("error").equals("false")) {
                AddMember.showMessage(owner, "Enquiry Type Deleted Successfully", "s");
                owner.loadEnquiryTypes(owner.filter);
            } else {
                String msg = signupJsonResponse.getString("msg");
                Snackbar.make(owner.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing error or msg field ends up here and is only logged, and the list stays as
            // it was.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
