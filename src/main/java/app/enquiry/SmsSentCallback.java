/*
 * Success listener for the SMS send request: it closes the progress dialog, parses the reply to
 * JSON, and shows either a "Message Sent" notice or a non-cancelable alert carrying the server's
 * error_msg.
 */
package app.enquiry;

import android.app.AlertDialog;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsSentCallback implements com.android.volley.Response.Listener<String> {
    final EnquiryAdapter activity;

    SmsSentCallback(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
    }

    @Override
    public void onResponse(String string) {
        this.activity.progressDialog.dismiss();
        JSONObject json = new JsonResponseParser(string).parseJson();
        try {
            // Only the exact string "false" counts as success; any other value, such as "true",
            // takes the alert path. A missing "error", "msg" or "error_msg" key throws and is only
            // logged, so nothing is shown.
            if (json.getString("error").equals("false")) {
                json.getString("msg");
                AddMember.showMessage(this.activity.context, "Message Sent", "s");
            } else {
                String message = json.getString("error_msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton("Ok", new ErrorDialogClickListener(this));
                builder.create().show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
