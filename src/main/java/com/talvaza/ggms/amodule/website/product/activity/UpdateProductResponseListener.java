/*
 * Handles the update reply by parsing the string as JSON. When error is "false", the activity
 * opens the manage list, finishes itself and shows the server's msg; otherwise it shows error_msg.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;

class UpdateProductResponseListener implements Listener<String> {
    final AddProductActivity activity;

    UpdateProductResponseListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser parser = new JsonParser(response);
        JSONObject resp = parser.parseJson();

        try {
            if (resp.getString("error").equals("false")) {
                String successMessage = resp.getString("msg");

                // Navigate to ManageProductActivity after successful upload
                Intent intent = new Intent(activity, ManageProductActivity.class);
                // Finishing after starting the list removes the edit screen from the back stack.
                activity.startActivity(intent);
                activity.finish();

                // Apply animation
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The dismissal and the message run after finish(), while the finishing activity
                // is still the message's context.
                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, successMessage, "s");
            } else {
                activity.progressDialog.dismiss();
                String errorMessage = resp.getString("error_msg");
                AddMember.showMessage(activity, errorMessage, "e");
            }
        } catch (JSONException e) {
            // A missing key is only logged; if error is absent, neither branch dismisses the
            // dialog.
            e.printStackTrace();
        }
    }
}
