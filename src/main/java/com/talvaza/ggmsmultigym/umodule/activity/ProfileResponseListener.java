/*
 * Handles the string response of a profile request: it dismisses the progress dialog, parses the
 * body into a JSON object and toasts that object's "msg" field. When "error" is "false", the
 * profile's bottom sheet, if one exists, is closed before the toast.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class ProfileResponseListener implements com.android.volley.Response.Listener<String> {
    final UserProfile userProfile;

    ProfileResponseListener(UserProfile userprofile) {
        this.userProfile = userprofile;
    }

    @Override
    public void onResponse(String s) {
        userProfile.progressDialog.dismiss();
        JsonResponseParser jsonresponseparser = new JsonResponseParser(s);
        JSONObject object = jsonresponseparser.parseJson();
        try {
            String str="false";
            // org.json's getString turns a JSON boolean false into "false" as well, so either form
            // counts as success; any other value only shows the message.
            if (object.getString("error").equals(str)) {
                if (userProfile.bottomSheetDialog != null) {
                    userProfile.bottomSheetDialog.dismiss();
                }
                Toast.makeText(userProfile, object.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(userProfile, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonexception) {
            // A missing "error" or "msg" key lands here, and no toast is shown for it.
            userProfile.progressDialog.dismiss();
            jsonexception.printStackTrace();
        }
    }
}
