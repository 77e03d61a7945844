/*
 * Handles the update reply. When "error" reads "false", it opens the plan list, finishes the edit
 * screen with a forward slide, dismisses the dialog and shows the server's "msg". Otherwise it
 * dismisses the dialog and shows "error_msg".
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.content.Intent;

import com.talvaza.ggms.R;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class EditPlanResponseListener implements Response.Listener<String> {

    final AddPlanActivity activity;

    EditPlanResponseListener(AddPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject result = parser.parseJson();
        try {
            if(result.getString("error").equals("false")){
                // Read before navigating, so a reply without "msg" throws and skips the
                // navigation.
                String message = result.getString("msg");
                Intent mem = new Intent(activity, ManagePlanActivity.class);
                activity.startActivity(mem);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Still valid after finish, because finish only schedules the activity's teardown.
                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, message, "s");

            }else{
                activity.progressDialog.dismiss();
                String error = result.getString("error_msg");
                AddMember.showMessage(activity, error, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
