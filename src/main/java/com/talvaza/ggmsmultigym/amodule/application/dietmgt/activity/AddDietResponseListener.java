/*
 * Handles the server's reply to an add-diet request. The progress dialog closes first, then the
 * body is parsed to JSON, and an "error" value of "false" means success. On success it shows a
 * message, opens the diet management screen and finishes this screen. Otherwise the server's "msg"
 * text appears in a long snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddDietResponseListener implements com.android.volley.Response.Listener<String> {

    final AddDiet referenceOfObject;

    AddDietResponseListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onResponse(String response) {
        referenceOfObject.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject responseJsonObject = jsonResponseParser.parseJson();
        try {
            // Success only when "error" reads exactly "false"; any other value goes to the
            // snackbar branch, and a missing key throws JSONException.
            if (responseJsonObject.getString("error").equals("false")) {
                AddMember.showMessage(referenceOfObject, "Diet Added Successfully", "s");
                // ManageDiet loads its list in onCreate, so the new diet appears in the list the
                // user lands on after this screen finishes.
                Intent mainIntent = new Intent(referenceOfObject.getBaseContext(), ManageDiet.class);
                referenceOfObject.startActivity(mainIntent);
                referenceOfObject.finish();
            } else {
                // If "msg" is missing, the JSONException skips the snackbar and the trace is only
                // printed.
                String errorMessage = responseJsonObject.getString("msg");
                Snackbar.make(referenceOfObject.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            referenceOfObject.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
