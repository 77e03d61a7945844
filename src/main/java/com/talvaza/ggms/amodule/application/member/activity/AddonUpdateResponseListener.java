/*
 * Handles the reply to an addon update made from AddPayment. The dialog is dismissed and the JSON
 * is parsed. An "error" value equal to "false" counts as success, and any other value shows the
 * server's error_msg in a snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddonUpdateResponseListener implements Response.Listener<String> {

    final AddPayment addPayment;

    AddonUpdateResponseListener(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onResponse(String response) {
        addPayment.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jObj = parser.parseJson();
        try {
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(addPayment, "Addon Updated Successfully", "s");
                // Finishing and then starting the activity's own intent rebuilds the screen from
                // its original extras.
                addPayment.finish();

                addPayment.startActivity(addPayment.getIntent());

            } else {
                String eMsg = jObj.getString("error_msg");
                Snackbar.make(addPayment.rootLayout, eMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply without "error" or "error_msg" ends here and is only logged.
            addPayment.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

}
