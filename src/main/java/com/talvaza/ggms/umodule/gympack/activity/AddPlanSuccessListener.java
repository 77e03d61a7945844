/*
 * Handles a successful add-plan response by closing the progress dialog and showing the server's
 * msg field as a short toast, with the GymPlan activity as the Context.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.talvaza.ggms.helper.JsonParser;

class AddPlanSuccessListener implements Listener<String> {

    final GymPlan plan;
    final ProgressDialog progressDialog;
    AddPlanSuccessListener(GymPlan plan, ProgressDialog progressDialog) {
        this.plan=plan;
        this.progressDialog=progressDialog;
    }

    @Override
    public void onResponse(String s) {

        // The dialog is dismissed before parsing, so it closes even when the body has no usable
        // msg.
        progressDialog.dismiss();

        JsonParser parser = new JsonParser(s);
        JSONObject jsonObject = parser.parseJson();
        try {
            Toast.makeText(plan,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
