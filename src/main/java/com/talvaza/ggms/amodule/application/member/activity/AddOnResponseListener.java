/*
 * Handles the server's reply to an add-on save, after closing the progress dialog. On success it
 * shows the server's message, opens the member management screen and finishes this one. Otherwise
 * it shows error_msg in a snackbar and the form stays open.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddOnResponseListener implements Response.Listener<String> {
    private final AddOn addOn;

    AddOnResponseListener( AddOn addOn) {
        this.addOn = addOn;
    }



    @Override
    public void onResponse(final String response) {

        addOn.progressDialog.dismiss();
        JsonParser j = new JsonParser(response);
        JSONObject js = j.parseJson();
        String error;
        try {
            // Android's JSONObject.getString coerces non-string values, so a JSON boolean false
            // also reaches the success branch as the text "false".
            error = js.getString("error");

            if (error.equals("false")) {

                String msg = js.getString("msg");

                AddMember.showMessage( addOn, msg, "s");
                Intent i = new Intent(addOn.getBaseContext(), MemberManagment.class);

                addOn.startActivity(i);

                // Finishing after the new activity starts takes the form off the back stack.
                addOn.finish();

            } else {
                String errorMsg = js.getString("error_msg");
                Snackbar.make(addOn.rootLayout, errorMsg,
                        Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {

            // A missing key or bad JSON is printed and reported in a snackbar, and the user stays on the form.
            addOn.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(addOn.rootLayout, "Could not read the server response. Please check whether the add-on was saved.",
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
