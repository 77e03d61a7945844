/*
 * Handles the reply to an update request. It closes the progress dialog, parses the text with
 * JsonParser and reads the "error" field as a string. On success it returns to the list screen;
 * otherwise it keeps the form open with a message.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCyleRoResponseListener implements Response.Listener<String> {
    final AddCyleRo activity;

    UpdateCyleRoResponseListener(AddCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        final JSONObject jsonObject =  new JsonParser(response).parseJson();

        try {
            final String error = jsonObject.getString("error");
            // Only the exact string "false" counts as success; any other value shows the server's
            // "msg" in a Snackbar.
            if (error.equals("false")){
                AddMember.showMessage(activity, "Enquiry Type Updated Successfully", "s");

                Intent intent = new Intent(activity.getBaseContext(), ManageCyleRo.class);
                // With CLEAR_TOP, any activities above an existing ManageCyleRo in this task are
                // cleared when it is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }else{
                String msg = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "msg" is absent. Unlike the add listener, this one also
            // tells the user "Update failed"; the dismissal repeats the one at the top.
            activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(activity.mainLayout, "Update failed", Snackbar.LENGTH_LONG).show();
        }
    }
}
