/*
 * Handles the add-thread reply. It closes the progress dialog and the bottom sheet first, then
 * parses the body with JsonResponseParser and passes either its msg or its error_msg to
 * AddMember.showMessage, with "s" on the first branch and "e" on the second.
 */
package app.enquiry;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddThreadResponseListener implements com.android.volley.Response.Listener<String> {
    final EnquiryAdapter owner;

    AddThreadResponseListener(EnquiryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        owner.bottomSheet.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject obj = parser.parseJson();

        try {
            // The flag is compared as the string "false", so any other value, including "true",
            // takes the error branch.
            if (obj.getString("error").equals("false")) {
                String res = obj.getString("msg");
                AddMember.showMessage(owner.context, res, "s");
            } else {
                String errmsg = obj.getString("error_msg");
                AddMember.showMessage(owner.context, errmsg, "e");
            }

        } catch (JSONException e) {
            owner.progressDialog.dismiss();

            e.printStackTrace();
        }
    }
}
