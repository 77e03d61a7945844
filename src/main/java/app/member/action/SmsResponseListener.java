/*
 * Handles the server reply to an SMS request: closes the progress dialog, parses the reply, and
 * either confirms sending or shows the server's error text in an alert.
 */
package app.member.action;

import android.app.AlertDialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsResponseListener implements com.android.volley.Response.Listener<String> {

    final MemberListAdapter presenter;

    SmsResponseListener(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public void onResponse(String response) {
        presenter.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject=jsonParser.parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                // The value is discarded, but a missing "msg" key throws, so "Message Sent" is
                // skipped and the catch runs.
                jsonObject.getString("msg");
                AddMember.showMessage(presenter.context, "Message Sent", "s");
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.context);
                // Not cancelable, so the alert closes only through its Ok button.
                builder.setCancelable(false);
                builder.setMessage(errorMsg);
                builder.setPositiveButton("Ok", new AlertOkListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } catch (JSONException e) {
            // Dismissed again here, though the dialog was already closed at the top.
            presenter.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
