/*
 * Handles the server reply to an expiry update. It closes the adapter's progress dialog, then
 * parses the reply as JSON. On success it shows a non-cancelable alert titled with "new_exp" and
 * carrying "msg"; its OK button, through DialogOkListener, notifies the adapter's listener. On
 * failure it shows "error_msg" through AddMember.showMessage.
 */
package app.member.action;

import android.app.AlertDialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ExpiryResponseListener implements com.android.volley.Response.Listener<String> {
    final MemberListAdapter owner;

    ExpiryResponseListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            // Success only when "error" is the exact string "false"; any other value takes the
            // failure branch.
            if (object.getString("error").equals("false")) {
                String msg = object.getString("msg");
                String new_exp = object.getString("new_exp");
                new AlertDialog.Builder(owner.context)
                        .setTitle("New Expiry Date- " + new_exp)
                        .setMessage(msg)
                        .setNegativeButton(android.R.string.ok, new DialogOkListener(this))
                        .setCancelable(false)
                        .show();
            } else {
                String msg = object.getString("error_msg");
                AddMember.showMessage(owner.context,msg,"e");
            }
        } catch (JSONException e) {
            // Reached when any field read above is missing. The user gets no message, and only the
            // stack trace is printed.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
