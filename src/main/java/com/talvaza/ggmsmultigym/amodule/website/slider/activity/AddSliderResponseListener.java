/*
 * Handles the server's JSON reply to adding a slider. On success it clears the form and shows a
 * snackbar that stays until dismissed, with a Manage action that opens the slider list. On a
 * server error it shows error_msg, and on an unreadable reply it shows a generic error. Every path
 * that reaches a message closes the progress dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

class AddSliderResponseListener implements Response.Listener<String> {

    final AddSliderActivity activity;

    AddSliderResponseListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonResponse = new JsonResponseParser(response).parseJson();

        try {
            String err_status = jsonResponse.getString("error");

            // Only the exact text "false" counts as success, and anything else is shown as a
            // server error.
            if (err_status.equals("false")) {
                activity.progressDialog.dismiss();

                // The form is reset so another slider can be entered on the same screen.
                // selectedBitmap is cleared with it, so a later add does not reuse the old
                // picture.
                activity.nameInput.setText("");
                activity.headingInput.setText("");
                activity.heading1Input.setText("");
                activity.previewImage.setImageDrawable(activity.getResources().getDrawable(DrawableIds.upload_image));
                activity.selectedBitmap = null;
                Snackbar snackbar;
                // LENGTH_INDEFINITE keeps the message visible until the action is tapped or it is
                // replaced. The action's listener gets this response listener to reach the
                // activity.
                snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE).setAction("Manage", new GoToManageSliderListener(this));

                // The font comes from the app's assets, and createFromAsset throws if the file is
                // absent.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");

                int actionFontColor = ContextCompat.getColor(activity, ColorResources.White);

                snackbar.setActionTextColor(actionFontColor);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.Gray));

                // The material library's snackbar_text id gives access to the message view to
                // restyle it.
                TextView textView = (TextView) snackbarView.findViewById(ResourceIds.snackbar_text);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(typeface, Typeface.NORMAL);
                snackbar.show();

            } else {
                activity.progressDialog.dismiss();
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity,msg,"e");
            }
        } catch (JSONException e) {
            // If error or error_msg is missing, the code lands here. Unlike the other listeners,
            // it still closes the dialog and tells the user.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
