/*
 * Handles the brand update reply. On success, "error" is "false": the listener reads "msg", opens
 * ManageBrandActivity, finishes this screen, closes the dialog and shows the message as type "s".
 * Otherwise it shows "error_msg" as type "e". An unparsable reply shows a generic error.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.content.Intent;

import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class BrandUpdateResponseListener
        implements com.android.volley.Response.Listener<String> {
    final AddBrandActivity activity;

    BrandUpdateResponseListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                // "msg" is read before navigating. If it is missing, the catch path runs and no
                // navigation happens, even though the server reported success.
                response = jsonObject.getString("msg");
                Intent activityIntent = new Intent(activity, ManageBrandActivity.class);
                activity.startActivity(activityIntent);
                // finish only schedules the end of the activity, so the dialog dismissal and the
                // message below still run on this instance.
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.activity.progressDialog.dismiss();
                AddMember.showMessage(activity, response, "s");
                return;
            }
            this.activity.progressDialog.dismiss();
            response = jsonObject.getString("error_msg");
            AddMember.showMessage(activity, response, "e");
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Invalid response from server", "e");
        }
    }
}
