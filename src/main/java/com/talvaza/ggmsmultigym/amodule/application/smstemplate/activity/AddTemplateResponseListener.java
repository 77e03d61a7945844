package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddTemplateResponseListener implements Response.Listener<String> {
    final AddSMSTemp activity;

    AddTemplateResponseListener(final AddSMSTemp activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed first so it closes on every path. Success requires "error" to be the
     * string "false". The failure text comes from "msg". A missing
     * key is only logged.
     */
    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject resObj = new JsonResponseParser(response).parseJson();
        try {
            if (resObj.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Template Added Successfully", "s");
                Intent nextScreen = new Intent(activity.getBaseContext(), ManageSMSTemplate.class);
                activity.startActivity(nextScreen);
                activity.finish();
            } else {
                String errorMsg = resObj.getString("msg");
                Snackbar.make(activity.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException ee) {
            ee.printStackTrace();
        }
    }
}
