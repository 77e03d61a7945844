/*
 * Reads the server's reply to an add request and either moves on to the category list or shows the
 * server's error text. The reply string goes through JsonParser, and its "error" field picks the
 * path. On success the user sees a confirmation, a fresh ManageExerciseCat starts and loads its
 * list again, and the form finishes.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddCategoryResponseListener implements Response.Listener<String> {
    final AddExerciseCat activity;

    AddCategoryResponseListener(AddExerciseCat activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before parsing, so it goes away on every path, including a parse
        // failure.
        activity.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jsonCreden = parser.parseJson();

        try {
            String error  = jsonCreden.getString("error");
            // getString also converts a JSON boolean, so both false and "false" count as success;
            // any other value, such as true, takes the else branch.
            if (error.equals("false")) {
                AddMember.showMessage(activity, "Exercise Category Added Successfully", "s");
                Intent mangaDalriZo = new Intent(activity.getBaseContext(), ManageExerciseCat.class);
                activity.startActivity(mangaDalriZo);
                activity.finish();

            }else{
                // The server's own "msg" text is shown as is, and the form stays open so the user
                // can change the name and submit again.
                String err_msg  = jsonCreden.getString("msg");
                Snackbar.make(activity.mainLayout, err_msg, Snackbar.LENGTH_LONG).show();
            }

        }catch (JSONException e1) {
            // A missing key prints a stack trace and shows a message; the form stays open.
            activity.progressDialog.dismiss();
            e1.printStackTrace();
            Snackbar.make(activity.mainLayout, "Unable to add exercise category. Please try again.", Snackbar.LENGTH_LONG).show();
        }

    }
}
