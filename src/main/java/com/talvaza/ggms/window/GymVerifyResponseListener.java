/*
 * Handles the gym ID verification reply: the progress dialog is closed and the JSON parsed. For an
 * active subscription, the gym settings are saved to appSession, the username and password fields
 * are unlocked and the gym is marked verified. Multi-gym accounts then load the organisation list
 * and, in shop mode, show the gym selector. An inactive subscription shows the server's message in
 * a dialog, an error reply shows it in a Snackbar, and an unparseable reply gets a generic
 * message.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class GymVerifyResponseListener implements Response.Listener<String> {

    final Login login;

    GymVerifyResponseListener(Login login) {
        this.login = login;
    }

    @Override
    public void onResponse(String response) {
        login.progressDialog.dismiss();
        JSONObject json = new JsonParser(response).parseJson();
        try {
            // The error field is compared as text, so only the exact string "false" counts as
            // success.
            if (json.getString("error").equals("false")) {
                if (json.getString("subs_status").equalsIgnoreCase("active")) {
                    SharedPreferences.Editor editor = login.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
                    editor.putString("userBaseUrl", json.getString("api_url") + json.getString("api_folder"));
                    editor.putString("userGymUrl", json.getString("gym_url"));
                    editor.putString("webBaseUrl", json.getString("website_url"));
                    editor.putString("gymSubsID", json.getString("subs_id"));
                    editor.putString("gymName", json.getString("gym_name"));
                    editor.putString("gymExpiry", json.getString("end_date"));
                    editor.putString("gymMultiple", json.getString("multi_gym"));
                    login.gymIdInput.setEnabled(false);
                    login.usernameInput.setEnabled(true);
                    login.passwordInput.setEnabled(true);
                    login.cancelIcon.setVisibility(View.VISIBLE);
                    login.logoImage.setImageResource(R.drawable.ic_verified);
                    login.gymNameLayout.setVisibility(View.VISIBLE);
                    // flag is what the continue and login buttons check before going further.
                    login.flag = true;
                    login.multipleGyms = json.getString("multi_gym");
                    AddMember.showMessage(login, "Gym Id Verified", "s");
                    login.gymNameView.setText(json.getString("gym_name"));

                    // Edits are written only after every getString above has succeeded. A missing
                    // field throws before apply, so nothing from this reply is saved, though UI
                    // changes already made stay.
                    editor.apply();
                    if (login.multipleGyms.equalsIgnoreCase("1")) {
                        login.loadOrganizations(login.memberOrgId);
                        if (login.mode.equalsIgnoreCase("shop")) {
                            login.gymSelectorLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    String msg = json.getString("msg");
                    login.showErrorDialog(msg);
                }
            } else {
                String msg = json.getString("msg");
                Snackbar.make(login.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Snackbar.make(login.rootLayout, "Invalid response from server", Snackbar.LENGTH_LONG).show();
        }
    }
}
