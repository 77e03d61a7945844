/*
 * Handles the server reply to an update: it dismisses the progress dialog, parses the text with
 * JsonResponseParser and checks the error field.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCyleRoSuccessListener implements Response.Listener<String> {
    final AddCyleRo owner;

    UpdateCyleRoSuccessListener(AddCyleRo o) {
        owner = o;
    }


    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JsonResponseParser p = new JsonResponseParser(response);
        JSONObject addCyleRoJson = p.parseJson();
        try {
            // Only the exact string false counts as success and leads back to the list. Any other
            // value keeps the form open and shows the server's msg in a Snackbar.
            if (addCyleRoJson.getString("error").equals("false")) {
                AddMember.showMessage(owner, "Enquiry Type Updated Successfully", "s");
                // Returns to the list screen, recreated so it loads from the server, and closes this form.
                Intent intent = new Intent(owner.getBaseContext(), ManageCyleRo.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.startActivity(intent);
                owner.finish();
            } else {
                String msg = addCyleRoJson.getString("msg");
                Snackbar.make(owner.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A missing error or msg field throws JSONException, which is only logged and leaves
            // the form as it was.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

}
