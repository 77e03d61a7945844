/*
 * Handles the server's reply to a diet update. On success it shows a confirmation, opens
 * ManageDiet and finishes AddDiet; otherwise it shows the returned error_msg in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateDietResponseListener implements Response.Listener<String> {
    final AddDiet addDiet;

    UpdateDietResponseListener(AddDiet addDiet) {
        this.addDiet = addDiet;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed before parsing, so it closes whether the reply succeeds, fails
        // or cannot be read.
        addDiet.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(addDiet, "Diet Updated Successfully", "s");
                Intent intent = new Intent(addDiet.getBaseContext(), ManageDiet.class);
                addDiet.startActivity(intent);
                // finish removes AddDiet from the back stack, so pressing back from ManageDiet
                // does not return to the filled form.
                addDiet.finish();
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                Snackbar.make(addDiet.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            addDiet.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
