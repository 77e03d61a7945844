/*
 * Handles the reply to an action on a slider, read as JSON with a string "error" flag. Success
 * closes the dialog and clears, redraws and reloads the shared list, and shows a styled snackbar
 * only for "delete"; failure shows error_msg.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class SliderActionResponseListener implements com.android.volley.Response.Listener<String> {

    final String action;
    final ManageSliderActivity activity;

    SliderActionResponseListener(ManageSliderActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject result = parser.parseJson();

        try {
            String error = result.getString("error");

            // Only the exact string "false" counts as success; any other value takes the error
            // branch.
            if (error.equals("false")) {
                activity.progressDialog.dismiss();
                // Clearing and notifying first empties the list on screen at once, before
                // loadSliders runs.
                activity.sliders.clear();
                activity.sliderAdapter.notifyDataSetChanged();
                activity.loadSliders();

                // Other actions get no confirmation message, only the reload.
                if (action.equals("delete")) {

                    Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);

                    //Change snackbar background, text color and font
                    Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                    View snackView = snackbar.getView();
                    snackView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView textView = (TextView) snackView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(face,Typeface.NORMAL);
                    snackbar.show();
                }
            }
            else {
                activity.progressDialog.dismiss();
                // If error_msg is missing, getString throws and the catch block reloads the list
                // without showing any message.
                String errorMsg = result.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }

        }
        catch (JSONException e) {
            // Any JSON failure, such as a reply with no "error" key, ends like a success: the
            // dialog closes and the list is cleared and reloaded, but no message appears.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            activity.sliders.clear();
            activity.sliderAdapter.notifyDataSetChanged();
            activity.loadSliders();
        }
    }
}
