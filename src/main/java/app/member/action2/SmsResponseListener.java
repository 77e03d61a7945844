/*
 * Handles the reply to sending an SMS. It closes the shared progress dialog, then shows the msg
 * field on success. On failure it shows error_msg in a non-cancelable alert that closes only
 * through its Ok button.
 */
package app.member.action2;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SmsResponseListener implements Response.Listener<String> {
    final MemberListAdapter owner;

    SmsResponseListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();

        try {
            String check = jsonObject.getString("error");
            // Success means the error field is exactly the string "false"; a missing field throws
            // JSONException, which is only printed.
            if (check.equals("false")) {
                String check2 = jsonObject.getString("msg");
                AddMember.showMessage(owner.context, check2, "s");
            } else {
                String check1msg = jsonObject.getString("error_msg");
                AlertDialog.Builder ab = new AlertDialog.Builder(owner.context);
                ab.setCancelable(false);
                ab.setMessage(check1msg);
                ab.setPositiveButton("Ok", new DialogOkListener(this));
                ab.create().show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
