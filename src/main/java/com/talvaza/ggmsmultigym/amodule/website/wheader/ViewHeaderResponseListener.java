/*
 * Fills ManageHeaderActivity from the view_header response. When "error" is "false" it sets the
 * seven text inputs and loads the logo and favicon URLs with Picasso; the image callbacks reach
 * the views through this listener's package-visible activity field. The server error branch and a
 * JSON failure each dismiss the loading dialog too.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ViewHeaderResponseListener implements Response.Listener<String> {
    final ManageHeaderActivity activity;

    ViewHeaderResponseListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {

        JSONObject obj = new JsonResponseParser(response).parseJson();

        try {
            if (obj.getString("error").equals("false")) {
                activity.progressDialog.dismiss();
                // All nine keys are read before any view is touched, so a missing key throws to
                // the catch below and leaves every input empty.
                String title = obj.getString("title");
                String phone = obj.getString("phone_no");
                String email = obj.getString("email");
                String facebook = obj.getString("facebook");
                String twitter = obj.getString("twitter");
                String google = obj.getString("google");
                String instagram = obj.getString("instagram");
                String logo = obj.getString("logo");
                String title_icon = obj.getString("title_icon");
                activity.et_title.setText(title);
                activity.et_mobile.setText(phone);
                activity.et_email.setText(email);
                activity.et_twitter.setText(twitter);
                activity.et_facebook.setText(facebook);
                activity.et_gplus.setText(google);
                activity.et_insta.setText(instagram);
                // An empty URL shows naimage without any network call; a non-empty one loads
                // asynchronously, and LogoImageCallback swaps in naimage if that load fails.
                if (!logo.equals("")) {

                    Picasso.with(activity).load(logo).into(activity.upload_logo, new LogoImageCallback(this));

                } else {
                    activity.upload_logo.setImageResource(DrawableIds.naimage);
                }
                // The favicon follows the same rule: "" shows naimage directly, and otherwise
                // FaviconImageCallback handles a failed load.
                if (!title_icon.equals("")) {

                    Picasso.with(activity).load(title_icon).into(activity.upload_favicon, new FaviconImageCallback(this));
                } else {
                    activity.upload_favicon.setImageResource(DrawableIds.naimage);
                }

            } else {
                activity.progressDialog.dismiss();
                String errorMsg = obj.getString("msg");
                // The user always sees the same generic message here, whatever the server
                // returned.
                AddMember.showMessage(activity, "Something Went Wrong", "e");
            }

        } catch (JSONException e) {
            // A parse failure only dismisses the dialog and logs the exception; the inputs stay
            // empty and the images keep their layout defaults.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
