/*
 * Handles the server's reply to saving an assignment by closing the progress dialog and parsing
 * the body with JsonParser.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AssignExerciseResponseListener implements Response.Listener<String> {

    final AssignExcersice owner;

    AssignExerciseResponseListener(AssignExcersice e) {
        owner = e;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // An "error" value of "false" means success: a fixed message is shown, the sheet is
            // closed and the list is reloaded, which opens a new progress dialog. Otherwise the
            // server's "error_msg" is shown and the sheet stays open.
            if (jsonObject.getString("error").equals("false")) {
                String succesmsg = "Exercise Assigned Successfully";
                AddMember.showMessage(owner, succesmsg, "s");
                owner.bottomSheet.dismiss();
                owner.loadAssignedExercises();
            } else {
                String errormsg = jsonObject.getString("error_msg");
                AddMember.showMessage(owner, errormsg, "e");
            }
        } catch (JSONException exc) {
            owner.progressDialog.dismiss();
            exc.printStackTrace();
        }
    }
}
