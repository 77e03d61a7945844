/*
 * Handles the reply to a category save. When "error" is "false", it opens the manage-categories
 * screen and finishes this one with a slide animation, then dismisses the dialog and shows the
 * server's "msg". Otherwise it shows "error_msg".
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.content.Intent;

import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class CategorySaveResponseListener implements com.android.volley.Response.Listener<String> {
    final AddCategoryActivity activity;
    CategorySaveResponseListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String resp) {
        JSONObject json = new JsonResponseParser(resp).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                // "msg" is read before navigating, so a reply without it throws before the new
                // screen starts.
                String msg = json.getString("msg");
                Intent in = new Intent(activity, ManageCatActivity.class);
                activity.startActivity(in);
                // finish does not end this method; the dialog dismissal and message below still
                // run after the next screen has been started.
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                activity.progressDialog.dismiss();

                AddMember.showMessage(activity, msg, "s");
            } else {
                activity.progressDialog.dismiss();
                // If "error_msg" is absent, the dialog is already dismissed and the catch shows
                // its generic message.
                String errorMsg = json.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            // If a reply lacks "error" or "msg", it ends here. No navigation happens; the
            // dialog is dismissed and an error message is shown.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Invalid response from server", "e");
        }

    }
}
