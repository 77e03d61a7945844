/*
 * Handles the server reply to a days-left request. It closes the adapter's progress dialog, parses
 * the JSON, and then either shows a dialog with the remaining days and message or shows the
 * server's error text. A reply missing an expected key ends in a generic error message.
 */
package app.member.action;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class DaysLeftListener implements Response.Listener<String> {

    final MemberListAdapter owner;

    DaysLeftListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        // Dismissed before parsing, so the progress dialog closes whatever the reply holds.
        owner.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {

            // getString also turns a JSON boolean false into the text "false", so either form
            // takes the success path.
            if (jsonObject.getString("error").equals("false")) {

                final String successMsg = jsonObject.getString("msg");
                final String leftDays = jsonObject.getString("left_days");
                final AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                // setCancelable(false) means the dialog closes only through its OK button, whose
                // listener receives this response listener.
                builder.setTitle("Days Left- " + leftDays).setMessage(successMsg)
                        .setNegativeButton(android.R.string.ok, new ReloadOkDialogListener(this))
                        .setCancelable(false).show();

            } else {

                final String errorMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(owner.context, errorMsg, "e");

            }

        } catch (JSONException e) {

            owner.progressDialog.dismiss();
            e.printStackTrace();
            AddMember.showMessage(owner.context, "Unexpected reply from server", "e");
        }
    }
}
