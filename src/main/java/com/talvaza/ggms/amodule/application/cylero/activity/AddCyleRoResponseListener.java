/*
 * Handles the server's reply to an add request. It closes the progress dialog, parses the text
 * with JsonParser and reads the "error" field as a string.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddCyleRoResponseListener implements Response.Listener<String> {
    final AddCyleRo activity;

    AddCyleRoResponseListener(AddCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        final JSONObject jsonObject =  new JsonParser(response).parseJson();

        try {
            final String error = jsonObject.getString("error");
            // Only the exact string "false" counts as success; any other value shows the server's
            // "msg" in a Snackbar and keeps the form open.
            if (error.equals("false")){
                AddMember.showMessage(activity, "Enquiry Type Added Successfully", "s");

                // Starts a new ManageCyleRo and finishes this form, so the list is fetched again
                // by that activity's onCreate.
                Intent intent = new Intent(activity.getBaseContext(), ManageCyleRo.class);
                activity.startActivity(intent);
                activity.finish();
            }else{
                String msg = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "msg" is absent; the dialog was already dismissed above, so
            // this second call has no further effect.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
