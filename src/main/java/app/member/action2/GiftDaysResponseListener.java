/*
 * Handles the reply to the request it is attached to: closes the input dialog and the progress
 * dialog, parses the reply as JSON, and on success shows the server's msg and reports the member
 * id with the action "giftdays" to the adapter's listener. A reported error or an unreadable reply
 * ends in a non-cancelable alert with one Ok button.
 */
package app.member.action2;

import android.app.AlertDialog;
import android.app.Dialog;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GiftDaysResponseListener implements Response.Listener<String> {
    final MemberListAdapter activity;
    final Dialog dialog;
    final MemberData member;

    GiftDaysResponseListener(MemberListAdapter adapter, Dialog dialog, MemberData member) { this.activity = adapter; this.dialog = dialog; this.member = member; }

    public void onResponse(String response) {
        // Both dialogs close before parsing, so they are gone whatever the reply holds.
        this.dialog.dismiss();
        this.activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        String errorMsg;
        try {
            // Only the exact string "false" counts as success; any other value, such as "true" or
            // "0", falls through to the error path.
            if (jsonObject.getString("error").equals("false")) {
                String successMsg = jsonObject.getString("msg");
                AddMember.showMessage(this.activity.context, successMsg, "s");
                // The listener is optional; with none set, the success message still shows.
                if (this.activity.actionListener != null) {
                    this.activity.actionListener.onAction(this.member.getMemberId(), "giftdays");
                }
                return;
            }
            // A missing "error", "msg" or "error_msg" key throws; the user then sees a generic
            // error message.
            errorMsg = jsonObject.getString("error_msg");
        } catch (JSONException e) {
            e.printStackTrace();
            errorMsg = "Unable to read the server reply. Please try again.";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
        // With cancel turned off, only the Ok button closes the alert.
        builder.setCancelable(false);
        builder.setMessage(errorMsg);
        builder.setPositiveButton("Ok", new DialogNoOpListener(this));
        builder.create().show();
    }
}
