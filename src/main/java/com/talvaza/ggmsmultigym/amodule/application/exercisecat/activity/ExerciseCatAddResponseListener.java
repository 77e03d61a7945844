/*
 * Handles the server's reply to an add request: dismisses the progress dialog, parses the body
 * with JsonResponseParser and branches on its "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ExerciseCatAddResponseListener implements Response.Listener<String> {
    final AddExerciseCat activity;

    ExerciseCatAddResponseListener(AddExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(result).parseJson();

        try {
            String error = jsonObject.getString("error");
            // Only the exact string "false" counts as success. In that case a success message is
            // passed with flag "s" to AddMember.showMessage, ManageExerciseCat is opened, and the
            // form is finished so it leaves the back stack.
            if(error.equals("false")) {
                AddMember.showMessage(activity, "Exercise Category Added Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity.ManageExerciseCat.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Any other value shows the server's "msg" text in a Snackbar and leaves the form
                // filled for correction.
                String message = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout,message,Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
