/*
 * Handles a save reply by returning to the management list when the error value is "false": it
 * opens ManageGalleryActivity and closes this screen. Otherwise it shows the server's error_msg,
 * and a reply that can't be read as JSON gets a fixed message.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class GalleryAddedResponseListener implements com.android.volley.Response.Listener<String> {
    final AddGalleryActivity activity;

    GalleryAddedResponseListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String gallery_add_response) {
        JsonResponseParser responseParser=new JsonResponseParser(gallery_add_response);
        JSONObject saveObject = responseParser.parseJson();
        try{
            String error = saveObject.getString("error");
            if (error.equals("false")) {
                // msg is read before navigating, so a success reply without it falls into the
                // catch and the user stays on the form.
                String success_msg = saveObject.getString("msg");
                Intent intent = new Intent(activity, ManageGalleryActivity.class);
                activity.startActivity(intent);
                activity.finish();
                // Android applies overridePendingTransition only when it is called right after
                // startActivity or finish, so it must follow them here.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                activity.progressDialog.dismiss();
                // The success message is shown through the finishing activity, after navigation
                // has already started.
                AddMember.showMessage(activity, success_msg, "s");

            } else {
                activity.progressDialog.dismiss();
                String error_msg = saveObject.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");
            }
        }catch(JSONException e){
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Unable to read the server response", "e");
        }


    }
}
