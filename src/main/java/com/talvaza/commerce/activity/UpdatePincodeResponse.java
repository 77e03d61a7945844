/*
 * Handles the server reply to a pincode update. On success it saves the pincode to App_Session,
 * confirms with a toast and returns to a new MainActivity; otherwise it shows the server's error
 * message or a generic one.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class UpdatePincodeResponse implements Response.Listener<String> {
    final Pincode activity;
    final String pincode;

    UpdatePincodeResponse(Pincode activity, String pincode) {
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    public void onResponse(String response) {
        Log.e("UpdateUserResponse", response);
        // The dialog is dismissed first so that it is closed on every outcome.
        this.activity.progressDialog.dismiss();
        JSONObject json = (new JsonResponseParser(response)).parseJson();

        try {
            String errorMessage;
            if (json.getString("error").equals("false")) {
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
                editor.putString("user_Pincode", this.pincode);
                // apply updates the in-memory preferences at once, and commit then writes them
                // synchronously, so the value is stored before MainActivity starts.
                editor.apply();
                editor.commit();
                AppToast.makeText(this.activity, this.activity.getString(R.string.p_updated), AppToast.LENGTH_SHORT, 1).show();
                Intent intent = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(intent);
                // Finishing the Pincode screen keeps it off the back stack.
                this.activity.finish();
            } else {
                errorMessage = json.getString("error_msg");
                AppToast.makeText(this.activity, errorMessage, AppToast.LENGTH_SHORT, 3).show();
            }
        } catch (JSONException e) {
            // A missing error or error_msg key lands here.
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
            AppToast.makeText(this.activity, "Unable to update pincode. Please try again.", AppToast.LENGTH_SHORT, 3).show();
        }

    }
}
