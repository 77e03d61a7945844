/*
 * Reads the order-create reply. On success it records the returned ids on the GymPlan and opens
 * its receipt; otherwise it shows the server's message. The plan details and amount come in
 * through the constructor because they are not read from the reply.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.talvaza.ggms.helper.JsonParser;

class OrderCreateSuccessListener implements Listener<String> {

    final GymPlan plan;
    final ProgressDialog progressDialog;
    final String transAmount;
    final String planName;
    final String planType;
    final String planId;

    OrderCreateSuccessListener(GymPlan plan, ProgressDialog progressDialog, String transAmount, String planName, String planType, String planId) {
        this.plan = plan;
        this.progressDialog = progressDialog;
        this.transAmount=transAmount;
        this.planName=planName;
        this.planType=planType;
        this.planId=planId;
    }

    @Override
    public void onResponse(String response) {

        progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // Success needs an error key whose string form is exactly false, and getString also
            // turns a JSON boolean false into that text. If error is absent or not false and there
            // is no msg, nothing is shown.
            if (jsonObject.has("error") && jsonObject.getString("error").equals("false")) {
                // The returned id and order_id are stored in the activity's planName and planType
                // fields, and the amount in planDuration, before showReceipt runs with the
                // constructor values.
                plan.planName=jsonObject.getString("id");
                plan.planType=jsonObject.getString("order_id");
                plan.planDuration=transAmount;
               plan.showReceipt(planName,planType,planId,transAmount);
            } else if (jsonObject.has("msg")) {
                String msg = jsonObject.getString("msg");
                Toast.makeText(plan, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
