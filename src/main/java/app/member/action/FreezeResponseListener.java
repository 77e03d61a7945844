/*
 * Handles the reply to a freeze request. The owner's progress dialog is closed before the reply is
 * read, so it goes away even when parsing fails.
 */
package app.member.action;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of freeze_member.php: on "error" "false" shows msg and asks the screen to reload; else error_msg.
 */
class FreezeResponseListener implements com.android.volley.Response.Listener<String> {

    final MemberListAdapter owner;

    FreezeResponseListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JSONObject object = new JsonParser(response).parseJson();
        try {
            // A missing error, msg or error_msg key throws JSONException, which is only printed,
            // so no message appears.
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(owner.context, object.getString("msg"), "s");
                if (owner.memberActionListener != null) {
                    // The listener is optional; when it is set, the screen is told with two empty
                    // strings.
                    owner.memberActionListener.onMemberAction("", "");
                }
            } else {
                AddMember.showMessage(owner.context, object.getString("error_msg"), "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
