/*
 * Handles the server's JSON reply to the product update. A reply whose error field reads "false"
 * counts as success: it shows the product list screen, closes this one and shows the server's msg.
 * Any other value shows error_msg instead. Both branches close the progress dialog held by
 * AddProductActivity.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.R;

class AddProductResponseListener implements Response.Listener<String> {

    final AddProductActivity activity;

    AddProductResponseListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonResponse = new JsonResponseParser(response).parseJson();
        try {
            // The status is compared as text, so only the exact string "false" counts as success.
            // Through Android's org.json getString, a JSON boolean false also reads as "false".
            String err_status = jsonResponse.getString("error");
            if (err_status.equals("false")) {
                String msg = jsonResponse.getString("msg");
                Intent intent = new Intent(activity, ManageProductActivity.class);
                // The list screen is started before finish so there is a screen to return to. The
                // slide transition is applied after both calls.
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                activity.progressDialog.dismiss();
                // The success message is shown with the finishing activity as its context, using
                // the "s" kind that AddMember.showMessage takes.
                AddMember.showMessage(activity, msg, "s");
            } else {
                activity.progressDialog.dismiss();
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            // A reply missing error, msg or error_msg is only logged here, and the user sees no
            // message.
            e.printStackTrace();
        }
    }

}
