/*
 * Handles the server's reply to adding or editing an organization: it closes the progress dialog,
 * parses the body with JsonResponseParser and branches on the "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.content.Intent;
import android.widget.Toast;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitResponseListener implements com.android.volley.Response.Listener<String> {
    final OrganizationDetail detail;

    SubmitResponseListener(OrganizationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(String result) {
        detail.progressDialog.dismiss();
        JSONObject object =  new JsonResponseParser(result).parseJson();
        try{

            // Only the exact string "false" counts as success: the server's msg is toasted,
            // ManageGym is started and this form finishes. Any other value shows error_msg in a
            // snackbar and keeps the form open.
            if(object.getString("error").equals("false")) {
                String msg = object.getString("msg");
                Toast.makeText(detail,msg, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(detail.getBaseContext(), ManageGym.class);
                detail.startActivity(intent);
                detail.finish();
            }else{
                String msg = object.getString("error_msg");
                Snackbar snackbar= Snackbar.make(detail.mainLayout,msg, Snackbar.LENGTH_LONG);
                snackbar.show();
            }

        }
        catch(JSONException e){
            // A missing key ends here with only a printed stack trace; the user sees no message.
            detail.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
