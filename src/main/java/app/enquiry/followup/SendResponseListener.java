/*
 * Handles the server reply after an enquiry message is sent. It closes the progress dialog, parses
 * the body, and shows "Message Sent" when "error" reads "false". Any other value opens a
 * non-cancelable alert carrying the server's error_msg.
 */
package app.enquiry.followup;

import android.app.AlertDialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SendResponseListener implements com.android.volley.Response.Listener<String> {

    final EnquiryAdapter activity;

    SendResponseListener(EnquiryAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject responseObject = parser.parseJson();
        String errorStatus;
        try {
            // getString also turns a JSON boolean false into the text "false", so either form
            // takes the success branch; any other text, including "FALSE", takes the error branch.
            errorStatus = responseObject.getString("error");
            if (errorStatus.equals("false")) {
                String inqId = responseObject.getString("msg");
                AddMember.showMessage(activity.context, "Message Sent", "s");

            } else {
                String errorMessage = responseObject.getString("error_msg");
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity.context);
                // Because the alert is not cancelable, neither back nor an outside tap closes it;
                // only the Ok button does.
                dialog.setCancelable(false);
                dialog.setMessage(errorMessage);
                dialog.setPositiveButton("Ok", new EmptyDialogClickListener(this));
                dialog.create().show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
