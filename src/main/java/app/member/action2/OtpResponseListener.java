/*
 * Handles the OTP server reply. It closes the shared progress dialog and parses the JSON. On
 * success it either keeps the newly sent OTP (after a resend) or closes the dialog and notifies
 * the action listener (after a verify). A failure shows error_msg in a toast.
 */
package app.member.action2;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class OtpResponseListener implements Response.Listener<String> {
    final MemberListAdapter owner;
    final String otp;
    final Dialog dialog;

    OtpResponseListener(MemberListAdapter owner, String otp, Dialog dialog) {
        this.owner = owner;
        this.otp = otp;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JSONObject parseObject = new JsonResponseParser(response).parseJson();
        try {
            String check = parseObject.getString("error");
            // error is compared with the string "false"; any other value is handled as a failure.
            if (check.equals("false")) {
                String check2 = parseObject.getString("msg");
                AddMember.showMessage(owner.context, check2, "s");
                if (otp.equals("")) {
                    // After a resend, the otp returned by the server is kept in the adapter's
                    // filterText field.
                    owner.filterText = parseObject.getString("otp");
                } else {
                    dialog.dismiss();
                    if (owner.actionListener != null) {
                        owner.actionListener.onAction("", "");
                    }
                }
            } else {
                String errorMsg = parseObject.getString("error_msg");
                Toast.makeText(owner.context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
