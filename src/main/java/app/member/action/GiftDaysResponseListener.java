/*
 * Handles the server reply to a gift-days request. It closes the gift dialog and the progress
 * dialog before parsing. On success it shows "msg" and tells the adapter's listener which member
 * changed, with the action "giftdays". On failure it shows "error_msg" in a non-cancelable alert
 * whose Ok button only closes it.
 */
package app.member.action;

import android.app.AlertDialog;
import android.app.Dialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class GiftDaysResponseListener implements com.android.volley.Response.Listener<String> {
    final MemberListAdapter owner;
    final Dialog dialog;
    final MemberData member;

    GiftDaysResponseListener(MemberListAdapter owner, Dialog dialog, MemberData member) {
        this.owner = owner;
        this.dialog = dialog;
        this.member = member;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        owner.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        AlertDialog.Builder builder;
        try {
            // Only the exact string "false" in "error" counts as success.
            if (object.getString("error").equals("false")) {
                String msg = object.getString("msg");
                AddMember.showMessage(owner.context,msg,"s");
                if (owner.memberActionListener != null) {
                    // Passes the same getMemberId2 value that GiftDaysRequest sent as member_id,
                    // so the listener can find the row that changed.
                    owner.memberActionListener.onMemberAction(member.getMemberId2(), "giftdays");
                }
            } else {
                String  msg = object.getString("error_msg");
                builder = new AlertDialog.Builder(owner.context);
                builder.setCancelable(false);
                builder.setMessage(msg);
                builder.setPositiveButton("Ok", new NoOpDialogClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (JSONException e) {
            // A missing field leaves the user with no message; the dialogs were already closed
            // above.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
