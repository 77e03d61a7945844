/*
 * Handles the server reply to a profile update. After closing the progress dialog, it parses the
 * text as JSON. An "error" value of "false" saves the edited fields into the "App_Session"
 * preferences, shows a success toast and moves to the main screen, closing the edit screen. Any
 * other value shows the server's "error_msg" text as a toast, and the form stays open.
 */
package com.talvaza.commerce.user.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.talvaza.commerce.R;
import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateProfileResponseListener implements Response.Listener <String> {

    final EditProfile profile;
    final String name;
    final String mobile;
    final String email;
    final String dob;

    UpdateProfileResponseListener(EditProfile profile, String name, String mobile, String email, String dob) {
        this.profile = profile;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.dob = dob;
    }

    @Override
    public void onResponse(String response) {

        Log.e("UpdateUserResponse", response);

        profile.progressDialog.dismiss();
        JsonResponseParser responseParser = new JsonResponseParser(response);

        JSONObject responseJson = responseParser.parseJson();

        try {
            if (responseJson.getString("error").equals("false")) {

                // The profile screen reads "user_Name" and "user_Email" from this same file when
                // it is created. Its header and avatar therefore show the new values the next time
                // it starts.
                SharedPreferences userPreferences = profile.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = userPreferences.edit();
                editor.putString("user_Name", name);
                editor.putString("user_Mobile", mobile);
                editor.putString("user_Email", email);
                editor.putString("user_Dob", dob);
                editor.apply();
                editor.commit();

                AppToast.makeText(profile, profile.getString(R.string.p_updated), AppToast.LENGTH_SHORT, 1).show();

                Intent intent = new Intent(profile, MainActivity.class);
                profile.startActivity(intent);
                // Finishing removes the edit screen, so going back from the main screen does not
                // return to the submitted form.
                profile.finish();


            } else {
                String errorMessage = responseJson.getString("error_msg");
                AppToast.makeText(profile, errorMessage, AppToast.LENGTH_SHORT, 3).show();

            }
        } catch (JSONException e) {
            // Reached when the reply lacks an "error" or "error_msg" key. The dialog was already
            // closed above, so only the trace is printed and no message is shown.
            profile.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
