/*
 * Handles the server's reply to a delete. It closes the progress dialog, parses the JSON and shows
 * a success or error message. The Refreshable, if set, is refreshed after success and after an
 * unreadable reply, but not when the server reports an error.
 */
package app.member.payment;

import app.member.refresh.Refreshable;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final PaymentHistoryAdapter adapter;

    DeleteResponseListener(PaymentHistoryAdapter adapterRef) {
        this.adapter = adapterRef;
    }

    @Override
    public void onResponse(String response) {
        this.adapter.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // True on success, when the server's "error" field equals the string "false". A
            // missing "error" key throws and falls through to the catch block.
            boolean error = jsonObject.getString("error").equals("false");
            if (error) {
                AddMember.showMessage(this.adapter.context, "Payment Deleted Successfully", "s");
                Refreshable r = this.adapter.refreshable;
                if (r != null) {
                    r.refresh();
                }
                // Returning here keeps the error message below from showing after a success.
                return;
            }
            // If "error_msg" is absent, the catch block runs and a generic error message is shown.
            String errorMsg = jsonObject.getString("error_msg");
            AddMember.showMessage(this.adapter.context, errorMsg, "e");
        } catch (JSONException e) {
            this.adapter.progressDialog.dismiss();
            e.printStackTrace();
            AddMember.showMessage(this.adapter.context, "Unable to delete payment", "e");
            Refreshable r = this.adapter.refreshable;
            if (r != null) {
                r.refresh();
            }
        }
    }
}
