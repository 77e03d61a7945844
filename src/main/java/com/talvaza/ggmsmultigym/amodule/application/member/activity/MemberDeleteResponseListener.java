/*
 * Volley listener for a member delete call that closes the progress dialog and reads the JSON
 * reply. When the reply's "error" field is the string "false", it shows a success message and
 * reloads the members for the current session type. Otherwise it shows the server's error_msg in a
 * snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class MemberDeleteResponseListener implements com.android.volley.Response.Listener<String> {

    MemberManagment managment;

    MemberDeleteResponseListener(MemberManagment managmentParam)
    {
        managment = managmentParam;
    }

    @Override
    public void onResponse(String response) {
        managment.progressDialog.dismiss();

        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // Success matches only the exact text "false"; any other value, including "False",
            // takes the error branch.
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(managment, "Member Deleted Successfully", "s");
                managment.loadMembers(managment.sessionType);
                managment.refreshList();
            } else {
                String err = jsonObject.getString("error_msg");
                Snackbar.make(managment.mainLayout, err, Snackbar.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            // A missing "error" or "error_msg" key ends here; the dialog was already dismissed
            // above, and no message is shown.
            managment.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
