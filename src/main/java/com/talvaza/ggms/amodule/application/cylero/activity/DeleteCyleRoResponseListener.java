/*
 * Handles the delete reply by closing the dialog, parsing the text with JsonParser and checking
 * the "error" field as a string.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCyleRoResponseListener implements Response.Listener<String> {
    final ManageCyleRo activity;

    DeleteCyleRoResponseListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        final JSONObject jsonObject =  new JsonParser(response).parseJson();

        try {
            final String error = jsonObject.getString("error");
            // Only "false" counts as success; any other value shows the server's "msg" and leaves
            // the list as it is.
            if (error.equals("false")){
                AddMember.showMessage(activity, "Enquiry Type Deleted Successfully", "s");
                // Reloads from the server; loadEnquiryTypes starts from an empty list, so the
                // removed item disappears instead of the rest being duplicated.
                activity.loadEnquiryTypes();
            }else{
                String msg = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "msg" is absent; the dialog was already dismissed at the
            // top.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
