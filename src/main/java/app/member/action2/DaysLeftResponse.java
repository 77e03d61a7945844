/*
 * Handles the server's reply to a days-left query. It closes the progress dialog, then reads the
 * JSON. On success it shows a dialog that the user cannot cancel, whose OK button is handled by
 * DaysLeftOkListener; on failure it shows the server's error_msg.
 */
package app.member.action2;

import android.app.AlertDialog;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DaysLeftResponse implements Response.Listener<String> {
    final MemberListAdapter screen;

    DaysLeftResponse(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The spinner is closed first, so it disappears on both the success path and the error
        // path, and also when parsing fails.
        this.screen.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            String error = jsonObject.getString("error");
            // The flag is compared as the text "false", so only that exact string counts as
            // success.
            if (error.equals("false")) {
                String msg = jsonObject.getString("msg");
                String daysLeft = jsonObject.getString("left_days");
                // Because the dialog cannot be cancelled, the user can close it only with OK,
                // which always triggers DaysLeftOkListener.
                new AlertDialog.Builder(this.screen.context)
                        .setTitle("Days Left- " + daysLeft)
                        .setMessage(msg)
                        .setNegativeButton(android.R.string.ok, new DaysLeftOkListener(this))
                        .setCancelable(false)
                        .show();
            } else {
                String errorMessage = jsonObject.getString("error_msg");
                AddMember.showMessage(this.screen.context, errorMessage, "e");
            }
        } catch (JSONException e) {
            // If a key is missing, the user sees no message; the exception is only printed.
            e.printStackTrace();
        }
    }
}
