/*
 * Handles the add-brand server reply. The body is parsed as JSON, and its "error" field, compared
 * as the string "false", chooses between success and failure; both paths close the progress dialog
 * that addBrand opened. On success the form is reset for another entry and a styled Snackbar
 * offers a jump to the manage list, while on failure the server's "error_msg" is shown.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

class AddBrandResponseListener implements com.android.volley.Response.Listener<String> {
    final AddBrandActivity activity;

    AddBrandResponseListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        final JSONObject object = new JsonResponseParser(response).parseJson();
        try {

            // A missing "error" key throws before either dismiss call; the catch closes the
            // progress dialog and shows an error.
            if (object.getString("error").equals("false")) {
                // Resets the form so another brand can be entered right away: empty name,
                // placeholder image and no selected bitmap.
                activity.progressDialog.dismiss();
                activity.nameInput.setText("");
                activity.brandImage.setImageDrawable(activity.getResources().getDrawable(DrawableIds.upload_image));
                activity.selectedBitmap = null;

                object.getString("msg");
                // It stays until dismissed or Manage is tapped.
                Snackbar snackbar = Snackbar.make(activity.mainLayout,"Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                // The action is given this listener, and it reaches the activity through it.
                snackbar.setAction("Manage", new ManageBrandSnackbarAction(this));

                // The Snackbar's text view is found by id and restyled with a bundled font and
                // white text on a gray background.
                Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                snackbar.setActionTextColor(ContextCompat.getColor(activity,ColorResources.White));
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(activity,ColorResources.Gray));
                TextView textView = sbView.findViewById(ResourceIds.snackbar_text);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(tf,Typeface.NORMAL);

                snackbar.show();

            }
            else {
                activity.progressDialog.dismiss();
                String err = object.getString("error_msg");
                // A server rejection shows the server's own message with the same "e" flag that
                // the catch block and the form validation use.
                AddMember.showMessage(activity,err,"e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
