package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.content.Intent;

import app.resources.AnimRes;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to a category save. "error" is compared as the string "false", not read
 * as a boolean.
 */
class CategorySaveResponseListener implements c.b.a.t.b_2<String> {
    final AddCategoryActivity activity;
    CategorySaveResponseListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(String resp) {
        JSONObject json = new JsonResponseParser(resp).parse();
        try {
            if (json.getString("error").equals("false")) {
                String msg = json.getString("msg");
                // On success it opens ManageCatActivity and finishes this screen. Only then are
                // the dialog dismissed and the message shown.
                Intent in = new Intent(activity, ManageCatActivity.class);
                activity.startActivity(in);
                activity.finish();
                activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

                activity.progressDialog.dismiss();

                AddMember.showMessage(activity, msg, "s");
            } else {
                activity.progressDialog.dismiss();
                String errorMsg = json.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            // If a reply lacks "error" or "msg", it ends here with only a stack trace. No
            // navigation happens and the dialog is not dismissed.
            e.printStackTrace();
        }

    }
}
