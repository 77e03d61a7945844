/*
 * Handles the server reply to the payment delete request. It closes the progress dialog and shows
 * a success or error message. It asks the owner to refresh the list on success and on an
 * unreadable reply.
 */
package app.gym.client.ui.member.adapter.payment;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final PaymentAdapter owner;

    DeleteResponseListener(PaymentAdapter owner){
        this.owner=owner;
    }
    @Override
    public void onResponse(String s) {
        // Dismissed first so every outcome below ends the progress display.
        this.owner.progressDialog.dismiss();
        JSONObject jSONObject = new JsonResponseParser(s).parseJson();
        try {
            // getString turns a boolean false into "false", so both forms count as success. A
            // missing key throws; the user is told and the list is refreshed.
            if (jSONObject.getString("error").equals("false")) {
                AddMember.showMessage(this.owner.context, "Payment Deleted Successfully", "s");
                // A server-reported error skips this, so the list stays unchanged.
                if (this.owner.refreshListener != null) {
                    this.owner.refreshListener.onRefresh();
                    return;
                }
                return;
            }
            // Shows the server's own explanation of the failure.
            AddMember.showMessage(this.owner.context, jSONObject.getString("error_msg"), "e");
        } catch (JSONException e) {
            this.owner.progressDialog.dismiss();
            e.printStackTrace();
            AddMember.showMessage(this.owner.context, "Could not read the server reply", "e");
            if (this.owner.refreshListener != null) {
                this.owner.refreshListener.onRefresh();
            }
        }
    }
}
