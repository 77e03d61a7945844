/*
 * Processes the string reply to a freeze status change on FreezeRequest with the same steps as
 * FreezeResponseListener: close the progress dialog, parse, and read "error" as text.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class FreezeStatusResponseListener implements Response.Listener<String> {
    final FreezeRequest request;

    FreezeStatusResponseListener(FreezeRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(String response) {
        request.progressDialog.dismiss();
        JSONObject json = new JsonResponseParser(response).parseJson();
        try {
            // Only "false" refreshes the list for the current statusFilter; both branches toast
            // the server's "msg" field rather than an "error_msg" field.
            if (json.getString("error").equals("false")) {
                request.loadFreezeRequests(request.statusFilter);
                Toast.makeText(request, json.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(request, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            request.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
