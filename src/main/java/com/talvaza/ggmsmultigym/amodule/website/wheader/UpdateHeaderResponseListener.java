/*
 * Handles the save response: it dismisses the Updating dialog and parses the JSON. When "error" is
 * "false" it returns the screen to view mode, copies the saved values into the "Session"
 * preferences and shows the server's msg; otherwise it shows error_msg. A JSONException is only
 * logged, leaving the screen in edit mode with no message.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateHeaderResponseListener implements Response.Listener<String> {
    private final ManageHeaderActivity activity;

    UpdateHeaderResponseListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        activity.progressDialog.dismiss();

        JSONObject obj = new JsonResponseParser(response).parseJson();
        try {

            String getError = obj.getString("error");
            if (getError.equals("false")) {

                // msg, logo and title_icon are all read before any view or preference changes, so
                // a response missing one of them throws here and leaves edit mode and the stored
                // values untouched.
                String getMsg = obj.getString("msg");
                String logo = obj.getString("logo");
                String icon = obj.getString("title_icon");
                activity.tv_editmode.setVisibility(View.GONE);
                activity.et_title.setEnabled(false);
                activity.et_mobile.setEnabled(false);
                activity.et_email.setEnabled(false);
                activity.et_twitter.setEnabled(false);
                activity.et_facebook.setEnabled(false);
                activity.et_gplus.setEnabled(false);
                activity.et_insta.setEnabled(false);
                activity.upload_favicon.setEnabled(false);
                activity.upload_logo.setEnabled(false);
                // "Session" is a different preferences file from the "appSession" file from which
                // ManageHeaderActivity reads its base URLs.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("email", activity.email);
                editor.putString("phone_no", activity.phone);
                editor.putString("title", activity.title);
                // The server's logo and title_icon are stored only for images sent in this save;
                // saving only a new favicon writes title_icon and keeps the previously stored
                // logo.
                if (!activity.logoupload.equals("")){
                    editor.putString("logo", logo);
                }
                if (!activity.iconupload.equals("")){
                    editor.putString("title_icon", icon);
                }
                editor.putString("twitter", activity.twitter);
                editor.putString("facebook", activity.facebook);
                editor.putString("google",activity.google);
                editor.putString("instagram",activity.instagram);
                // commit writes synchronously, so the values are stored before the success message
                // appears.
                editor.commit();

                AddMember.showMessage(activity, getMsg, "s");

            } else {
                String getErrorMsg = obj.getString("error_msg");
                AddMember.showMessage(activity, getErrorMsg, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
