/*
 * Handles the server's reply to a header update. It closes the Updating dialog and parses the
 * reply. When the error flag is "false", it locks the form back into view mode, stores the new
 * values in the Session preferences and shows the server's message; otherwise it shows the
 * server's error text. A missing key ends handling in the JSONException catch, with the dialog
 * already closed.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateHeaderResponseListener implements Response.Listener<String> {
    final ManageHeaderActivity activity;

    UpdateHeaderResponseListener(ManageHeaderActivity a){
        this.activity = a;
    }

    @Override
    public void onResponse(String s) {
        activity.progressDialog.dismiss();

        JSONObject jsonObject = new JsonParser(s).parseJson();
        try {
            // error is compared as text, so only the exact string "false" counts as success.
            if(jsonObject.getString("error").equals("false")){
                String success = jsonObject.getString("msg");
                // logo and title_icon are read even when no image was sent, so a success reply
                // must carry both keys.
                String logoImages = jsonObject.getString("logo");
                String titleIconImage = jsonObject.getString("title_icon");

                activity.editModeText.setVisibility(View.GONE);

                activity.titleEdit.setEnabled(false);
                activity.mobileEdit.setEnabled(false);
                activity.emailEdit.setEnabled(false);
                activity.twitterEdit.setEnabled(false);
                activity.facebookEdit.setEnabled(false);
                activity.googlePlusEdit.setEnabled(false);
                activity.instagramEdit.setEnabled(false);

                activity.titleIconView.setEnabled(false);
                activity.logoView.setEnabled(false);

                // Values go to the "Session" preference file through commit(), which writes
                // synchronously on the main thread. Text fields are always stored.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("email", activity.email);
                editor.putString("phone_no", activity.phoneNo);
                editor.putString("title", activity.title);
                // Image entries are replaced only for images sent in this save, using the value
                // the server returned rather than the uploaded Base64.
                if (!activity.logoUpload.equals(""))
                    editor.putString("logo", logoImages);
                if (!activity.titleIconUpload.equals(""))
                    editor.putString("title_icon", titleIconImage);
                editor.putString("twitter", activity.twitterLink);
                editor.putString("facebook", activity.fbLink);
                editor.putString("google", activity.googlePlusLink);
                editor.putString("instagram", activity.instLink);
                editor.commit();



                AddMember.showMessage(activity, success, "s");


            }else {
                String errorMessage = jsonObject.getString("error_msg");
                AddMember.showMessage(activity, errorMessage, "e");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
