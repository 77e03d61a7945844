/*
 * Handles the server's reply to a renewal or expiry change. It closes the progress dialog and, on
 * success, shows the new expiry date and the server's message in a dialog that cannot be
 * cancelled. On failure it shows the server's error_msg.
 */
package app.member.action2;

import android.app.AlertDialog;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RenewExpiryResponse implements Response.Listener<String> {
    final MemberListAdapter screen;

    RenewExpiryResponse(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The spinner is dismissed before parsing, so it closes even if the JSON turns out to be
        // malformed.
        this.screen.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            String error = jsonObject.getString("error");
            // Success is signalled only by the exact text "false" in the error field.
            if (error.equals("false")) {
                String msg = jsonObject.getString("msg");
                String newExp = jsonObject.getString("new_exp");
                // Because the dialog cannot be cancelled, it closes only through its OK button,
                // which is handled by a DeleteConfirmListener built from this response.
                new AlertDialog.Builder(this.screen.context).setTitle("New Expiry Date- " + newExp).setMessage(msg).setNegativeButton(android.R.string.ok, new DeleteConfirmListener(this)).setCancelable(false).show();
            } else {
                String errMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(this.screen.context, errMsg, "e");
            }
        } catch (JSONException e) {
            // A missing key leaves the user with no feedback; the exception is only printed.
            e.printStackTrace();
        }
    }
}
