/*
 * Handles the password update reply. It closes the progress dialog, clears both password fields
 * whatever the outcome, and shows the server's msg as a success or error message depending on the
 * error flag.
 */
package com.talvaza.ggms.umodule.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordUpdateResponseListener implements com.android.volley.Response.Listener<String>
    {
        final UserProfile profile;

        PasswordUpdateResponseListener(UserProfile profile)
        {
            this.profile = profile;
        }

        // called with the server response
        @Override
        public void onResponse(String response)
        {
            profile.progressDialog.dismiss();
            // Cleared before parsing, so the fields are empty even when the reply cannot be read.
            profile.newPasswordView.setText("");
            profile.confirmPasswordView.setText("");
            JSONObject responseObject = new JsonParser(response).parseJson();
            try
            {
                String error = responseObject.getString("error");
                String msg;

                // Only the exact string "false" counts as success, and both branches need a msg
                // key. A JSONException from a missing key is only logged, so the user sees no
                // message in that case.
                if (error.equals("false"))
                {
                    msg = responseObject.getString("msg");
                    AddMember.showMessage(profile, msg,"s");
                }
                else
                {
                    msg = responseObject.getString("msg");
                    AddMember.showMessage(profile,msg,"e");
                }
            }
            catch (JSONException e)
            {
                profile.progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }
