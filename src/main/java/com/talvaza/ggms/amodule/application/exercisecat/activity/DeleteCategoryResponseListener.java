/*
 * Reads the server's reply to a delete and either reloads the category list or shows the server's
 * error text. The "error" field decides the path, and getString converts a JSON boolean, so both
 * false and "false" give a confirmation and a reload.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCategoryResponseListener implements Response.Listener<String> {
    final ManageExerciseCat activity;

    DeleteCategoryResponseListener(ManageExerciseCat activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jsonCreden = parser.parseJson();

        try {
            String error  = jsonCreden.getString("error");
            if (error.equals("false")) {
                AddMember.showMessage(activity, "Category Deleted Successfully", "s");
                // loadCategories starts a new empty list before it fetches, so the deleted row
                // disappears and the remaining rows are not duplicated.
                activity.loadCategories();

            }else{
                String err_msg  = jsonCreden.getString("msg");
                Snackbar.make(activity.mainLayout, err_msg, Snackbar.LENGTH_LONG).show();
            }

        }catch (JSONException e1) {
            // A missing key only logs the trace; unlike a server error, no message is shown.
            activity.progressDialog.dismiss();
            e1.printStackTrace();
        }

    }
}
