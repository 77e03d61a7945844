/*
 * Handles the server reply to ManageDiet.deleteDiet. The progress dialog is closed first, so it
 * goes away on every path. The text is parsed with JsonParser, and its error field chooses between
 * two outcomes: a success message followed by a fresh loadDiets, or a Snackbar with the server's
 * error_msg.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteDietResponseListener implements com.android.volley.Response.Listener<String> {
        final  ManageDiet manageDiet;
        DeleteDietResponseListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void onResponse(String response) {
            manageDiet.progressDialog.dismiss();
            JsonParser jsonParser = new JsonParser(response);
            JSONObject obj = jsonParser.parseJson();
            try {
                // getString coerces a JSON boolean to text, so both false and "false" count as
                // success; a missing key throws and lands in the catch.
                if (obj.getString("error").equals("false")) {
                    AddMember.showMessage(manageDiet, "Diet Deleted Successfully", "s");
                    manageDiet.loadDiets();
                } else {
                    String errorMsg = obj.getString("error_msg");
                    Snackbar.make(manageDiet.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                manageDiet.progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }
