/*
 * Handles the reply to an update request: dismisses the dialog, parses the JSON body and branches
 * on its "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ExerciseCatUpdateResponseListener implements Response.Listener<String> {
    final AddExerciseCat activity;

    ExerciseCatUpdateResponseListener(AddExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(result).parseJson();
        try {
            String error = jsonObject.getString("error");
            // Only "false" means success. A success message is shown, and a new ManageExerciseCat
            // is opened, which loads its list in onCreate and so shows the new name. The form is
            // then finished.
            if(error.equals("false")) {
                AddMember.showMessage(activity, "Exercise Category Updated Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), ManageExerciseCat.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Any other value shows the server's "msg" in a Snackbar and keeps the form open.
                String message = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout,message,Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
