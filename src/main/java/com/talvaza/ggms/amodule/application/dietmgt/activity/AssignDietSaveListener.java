/*
 * Handles the server reply to saveAssignment. It dismisses the progress dialog and parses the body
 * with JsonParser. When "error" equals "false", it shows a success message, closes the bottom
 * sheet and reloads the list. Any other value shows the server's "msg" in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AssignDietSaveListener implements Response.Listener<String> {
    final AssignDiet activity;

    AssignDietSaveListener(AssignDiet assignDiet) {
        activity = assignDiet;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject json_data = parser.parseJson();
        try {
            if (json_data.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Diet Assigned Successfully", "s");
                activity.bottomSheet.dismiss();

                activity.loadAssignedDiets();
            } else {
                String successMessage = json_data.getString("msg");
                Snackbar.make(activity.mainLayout, successMessage, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A missing "error" or "msg" key lands here. The dialog was already dismissed at the
            // top, so this second dismiss only repeats it.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
