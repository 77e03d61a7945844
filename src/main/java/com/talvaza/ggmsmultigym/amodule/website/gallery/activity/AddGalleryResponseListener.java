/*
 * Handles the server's reply to a gallery add: the body is parsed to JSON and its error field
 * picks the branch. On "false" the form is reset for another entry and a persistent snackbar
 * offers a Manage action. Otherwise the server's error_msg, or a generic text when the JSON can't
 * be read, is shown through AddMember.showMessage. Each of the three branches dismisses the
 * activity's progress dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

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

class AddGalleryResponseListener implements com.android.volley.Response.Listener<String> {
    final AddGalleryActivity activity;

    AddGalleryResponseListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String gallery_add_response) {
        JsonResponseParser jsonResponseParser=new JsonResponseParser(gallery_add_response);
        JSONObject saveObject = jsonResponseParser.parseJson();
        try {
            String error = saveObject.getString("error");
            if (error.equals("false")) {
                activity.progressDialog.dismiss();
                activity.contentEditText.setText("");
                activity.galleryImageView.setImageDrawable(activity.getResources().getDrawable(DrawableIds.upload_image));
                // Clearing selectedBitmap makes the next submit encode no picture, which matches
                // the placeholder just restored.
                activity.selectedBitmap = null;
                // msg is read after the form is already cleared, so a success reply without msg
                // throws into the catch block and shows the generic error even though the entry
                // was saved.
                String success_msg = saveObject.getString("msg");
                // LENGTH_INDEFINITE keeps the snackbar up until the user dismisses it or it is
                // replaced. The Manage action is handled by ManageGalleryOpenClickListener, which
                // is given this listener.
                Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Manage", new ManageGalleryOpenClickListener(this));
                Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                snackbar.setActionTextColor(ContextCompat.getColor(activity, ColorResources.White));
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.Gray));
                TextView textView = (TextView) sbView.findViewById(ResourceIds.snackbar_text);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(font, Typeface.NORMAL);
                snackbar.show();
            } else {
                activity.progressDialog.dismiss();
                String error_msg = saveObject.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
