package app.trainer.adapter;

import android.app.Dialog;

import c.b.a.t;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddUserResponseListener implements t.b_2<String> {
    final TrainerAdapter adapter;
    final Dialog dialog;

    AddUserResponseListener(TrainerAdapter adapterRef, Dialog dialogRef) {
        adapter = adapterRef;
        dialog = dialogRef;
    }

    @Override
    public void a(String response) {

        adapter.progressDialog.dismiss();
        dialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jo = parser.parseJson();

        try {
            String error = jo.getString("error");
            if (error.equals("false")) {

                AddMember.showMessage(adapter.context, "User Added Successfully", "s");

                if(adapter.listener != null){
                    adapter.listener.onAction("", "");
                }

            } else {
                String msg = jo.getString("msg");
                AddMember.showMessage(adapter.context, msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
