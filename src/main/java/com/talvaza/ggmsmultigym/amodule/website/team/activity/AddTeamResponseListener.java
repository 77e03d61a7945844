/*
 * Handles the server reply to the add request, parsed as JSON whose "error" value is compared with
 * the string "false". On success it dismisses the dialog, empties the fields, restores the
 * placeholder image and clears bitmap, then shows an indefinite snackbar whose Manage action opens
 * the team list. Otherwise it shows "error_msg", and a missing key falls through to a generic
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddTeamResponseListener implements Response.Listener<String> {
    final AddTeamActivity activity;

    AddTeamResponseListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject dataObject = jsonResponseParser.parseJson();
        try {
            // org.json's getString turns a boolean false into "false", so either a JSON boolean or
            // a string passes this check.
            String resposeCode = dataObject.getString("error");
            if (resposeCode.equals("false")) {
                String successMsg = dataObject.getString("msg");
                activity.progressDialog.dismiss();

                activity.nameEdit.setText("");
                activity.jobEdit.setText("");
                activity.contentEdit.setText("");
                activity.twitterEdit.setText("");
                activity.facebookEdit.setText("");
                activity.googleEdit.setText("");
                activity.linkedinEdit.setText("");

                activity.profileImageView.setImageDrawable(activity.getResources().getDrawable(DrawableIds.male_member));
                // Clearing bitmap makes the next submit send no image unless a new one is picked.
                activity.bitmap = null;

                // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or replaced,
                // leaving the Manage action available.
                Snackbar snackbar = Snackbar.make(activity.mainLayout,
                        "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Manage", new SnackbarManageListener(this));

                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                snackbar.setActionTextColor(ContextCompat.getColor(activity,
                        ColorResources.White));

                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.Gray));

                TextView tv = view.findViewById(ResourceIds.snackbar_text);
                tv.setTextColor(Color.WHITE);
                tv.setTypeface(typeface, Typeface.NORMAL);

                snackbar.show();

            } else {
                activity.progressDialog.dismiss();
                String errorMsg = dataObject.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
