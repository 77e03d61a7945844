/*
 * Handles the server reply to the add-user request. It closes the progress and password dialogs,
 * reads the body as JSON and shows a success or error message. On success it also notifies the
 * adapter's listener.
 */
package app.trainer.adapter;

import android.app.Dialog;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddUserResponseListener implements Response.Listener<String> {
    final TrainerAdapter adapter;
    final Dialog dialog;

    AddUserResponseListener(TrainerAdapter adapterRef, Dialog dialogRef) {
        adapter = adapterRef;
        dialog = dialogRef;
    }

    @Override
    public void onResponse(String response) {

        adapter.progressDialog.dismiss();
        dialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jo = parser.parseJson();

        try {
            // A missing "error" or "msg" key throws JSONException, which leads to the generic
            // message below.
            String error = jo.getString("error");
            // The flag is compared as a string, so any value other than "false", such as "true",
            // shows the server's msg.
            if (error.equals("false")) {

                AddMember.showMessage(adapter.context, "User Added Successfully", "s");

                if(adapter.listener != null){
                    // Passes an empty id and name, unlike the delete layout, which passes the
                    // trainer's real id and name.
                    adapter.listener.onAction("", "");
                }

            } else {
                String msg = jo.getString("msg");
                AddMember.showMessage(adapter.context, msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AddMember.showMessage(adapter.context, "Unexpected server response", "e");
        }

    }
}
