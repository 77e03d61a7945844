/*
 * Fills the header form from the server's reply to the fetch started in loadHeader(). When the
 * error flag is "false", it copies seven text values into the edit boxes and loads the logo and
 * favicon URLs with Picasso; otherwise it shows a generic error. Every branch dismisses the
 * Loading dialog, including the JSONException catch for a missing key.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ViewHeaderResponseListener implements Response.Listener<String> {
    final ManageHeaderActivity activity;
    ViewHeaderResponseListener(ManageHeaderActivity a){
        this.activity = a;
    }

    @Override
    public void onResponse(String s) {
        JSONObject jsonObject = new JsonParser(s).parseJson();
        try {
            // Any value other than the exact string "false" goes to the error branch.
            if(jsonObject.getString("error").equals("false")){

                String titleHead, mobile, email, facebook, twitter, googlePlus, insta, logoPic, titleIcon;

                // The dialog closes before the keys are read, so a missing key lands in the catch
                // with the dialog already gone.
                activity.progressDialog.dismiss();

                titleHead = jsonObject.getString("title");
                mobile = jsonObject.getString("phone_no");
                email = jsonObject.getString("email");
                facebook = jsonObject.getString("facebook");
                twitter = jsonObject.getString("twitter");
                googlePlus = jsonObject.getString("google");
                insta = jsonObject.getString("instagram");
                logoPic = jsonObject.getString("logo");
                titleIcon = jsonObject.getString("title_icon");

                // Filling the boxes does not enable them; the form stays locked until Edit is
                // chosen.
                activity.titleEdit.setText(titleHead);
                activity.mobileEdit.setText(mobile);
                activity.emailEdit.setText(email);
                activity.twitterEdit.setText(twitter);
                activity.facebookEdit.setText(facebook);
                activity.googlePlusEdit.setText(googlePlus);
                activity.instagramEdit.setText(insta);

                // An empty URL shows the placeholder without loading anything. Otherwise the
                // callback swaps in the placeholder when onError() is called.
                if (!logoPic.equals(""))
                    Picasso.with(activity).load(logoPic).into(activity.logoView, new LogoLoadCallback(this));
                else
                    activity.logoView.setImageResource(R.drawable.naimage);

                if (!titleIcon.equals(""))
                    Picasso.with(activity).load(titleIcon).into(activity.titleIconView, new FaviconLoadCallback(this));
                else
                    activity.titleIconView.setImageResource(R.drawable.naimage);

            }else {
                activity.progressDialog.dismiss();
                String err_msg = jsonObject.getString("msg");
                AddMember.showMessage(activity, "Something Went Wrong", "e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            // Only the stack trace is logged. The form keeps whatever was filled before the
            // failing key.
            e.printStackTrace();
        }
    }
}
