/*
 * Handles the server reply to the add request: it dismisses the progress dialog, parses the text
 * through JsonResponseParser and checks the error field.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddCyleRoSuccessListener implements Response.Listener<String> {
    final AddCyleRo owner;

    AddCyleRoSuccessListener(AddCyleRo o) {
        owner = o;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JsonResponseParser p = new JsonResponseParser(response);
        JSONObject addCyleRoJson = p.parseJson();
        try {
            // Only the exact string false counts as success; any other value shows the server's
            // msg in a Snackbar and leaves the form open.
            if (addCyleRoJson.getString("error").equals("false")) {
                AddMember.showMessage(owner, "Enquiry Type Added Successfully", "s");
                // A new list screen is started without CLEAR_TOP, and this form finishes so that
                // Back does not return to it.
                Intent intent = new Intent(owner.getBaseContext(), ManageCyleRo.class);
                owner.startActivity(intent);
                owner.finish();
            } else {
                String msg = addCyleRoJson.getString("msg");
                Snackbar.make(owner.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A missing error or msg field throws JSONException, which is only logged here.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }

    }


}
