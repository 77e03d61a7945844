/*
 * Handles the server reply to a diet update in the same way as UpdateDietErrorMsgListener, except
 * that failure text is read from msg. Success shows a message, opens a fresh ManageDiet, which
 * reloads its list in onCreate, and finishes AddDiet.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateDietResponseListener implements com.android.volley.Response.Listener<String> {
        final AddDiet addDiet;
        UpdateDietResponseListener(AddDiet target) {addDiet = target;}

        @Override
        public void onResponse(String response) {
            addDiet.progressDialog.dismiss();
            JsonParser jsonParser = new JsonParser(response);
            JSONObject obj = jsonParser.parseJson();
            try {
                // The comparison is on text; getString coerces a boolean false to "false", so
                // either form means success.
                if (obj.getString("error").equals("false")) {
                    AddMember.showMessage(addDiet, "Diet Updated Successfully", "s");
                    Intent intent = new Intent(addDiet.getBaseContext(), ManageDiet.class);
                    addDiet.startActivity(intent);
                    addDiet.finish();
                } else {
                    // A failure reply without a msg key throws JSONException, so no Snackbar
                    // appears and the user sees only the closed dialog.
                    String errorMsg = obj.getString("msg");
                    Snackbar.make(addDiet.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                addDiet.progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }
