/*
 * Handles the server reply to an SMS send. The progress dialog and the bottom sheet close first,
 * so they close whatever the body holds. The server's own "msg" or "error_msg" is then shown,
 * chosen by whether "error" reads "false".
 */
package app.enquiry.followup;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SendSmsResponseListener implements com.android.volley.Response.Listener<String> {

    final EnquiryAdapter activity;

    SendSmsResponseListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        activity.bottomSheet.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject responseObject = parser.parseJson();
        String errorStatus;
        try {
            errorStatus = responseObject.getString("error");
            if (errorStatus.equals("false")) {
                String messageSuccess = responseObject.getString("msg");
                AddMember.showMessage(activity.context, messageSuccess, "s");

            } else {
                String errorMessage = responseObject.getString("error_msg");
                AddMember.showMessage(activity.context, errorMessage, "e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
