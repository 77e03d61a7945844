/*
 * Handles the reply to a delete request: dismisses the dialog, parses the JSON body and branches
 * on its "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ExerciseCatDeleteResponseListener implements Response.Listener<String> {
    final ManageExerciseCat activity;

    ExerciseCatDeleteResponseListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(result).parseJson();
        try {
            String error = jsonObject.getString("error");
            // On the string "false" it shows a success message and reloads the list with the
            // activity's current filter, so the deleted row disappears. loadCategories opens its
            // own new progress dialog.
            if(error.equals("false")) {
                AddMember.showMessage(activity, "Category Deleted Successfully", "s");
                // Call Api
                activity.loadCategories(activity.filter);
            } else {
                // Otherwise the server's "msg" is shown in a Snackbar and the list is left as it
                // was.
                String message = jsonObject.getString("msg");
                Snackbar.make(activity.mainLayout,message,Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
