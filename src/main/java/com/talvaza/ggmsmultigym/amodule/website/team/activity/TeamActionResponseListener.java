/*
 * Handles the server's string reply to a team action such as a delete. The reply is parsed through
 * JsonResponseParser into a JSON object. On success the progress dialog closes, the team list is
 * emptied and reloaded, and a delete also shows a styled snackbar. Otherwise the server's
 * error_msg is shown as an error. The listener shares the activity's progress dialog, team list,
 * adapter and layout.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class TeamActionResponseListener implements Response.Listener<String> {

    final ManageTeamActivity activity;
    final String action;

    TeamActionResponseListener(ManageTeamActivity activity, String action) {
        this.activity = activity;
        this.action = action;

    }
    @Override
    public void onResponse(String s) {

        JsonResponseParser responseParser = new JsonResponseParser(s);
        JSONObject response = responseParser.parseJson();
        try {
            // The flag is compared as the string "false", so any other value, including "true",
            // takes the error branch. A missing key lands in the catch, which only prints the
            // stack trace.
            if (response.getString("error").equals("false")) {
                 activity.progressDialog.dismiss();

                Snackbar snackbar;

                // clear the list and refresh the adapter
                 activity.teams.clear();
                 activity.adapter.notifyDataSetChanged();

                // reload teams
                activity.loadTeams();

                // Only the action "delete" gets a confirmation. Any other action reloads the list
                // without a snackbar.
                if(action.equals("delete")) {
                    snackbar = Snackbar.make(activity.layout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    // The snackbar is restyled by hand: an accent background, and white text in
                    // the bundled Montserrat font, found through the snackbar's own text view id.
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView tv = (TextView) snackbarView.findViewById(ResourceIds.snackbar_text);
                    tv.setTextColor(Color.WHITE);
                    tv.setTypeface(font, Typeface.NORMAL);

                    snackbar.show();
                }

            } else {
                 activity.progressDialog.dismiss();

                String errorMsg = response.getString("error_msg");
                AddMember.showMessage(activity,errorMsg, "e");

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }
}
