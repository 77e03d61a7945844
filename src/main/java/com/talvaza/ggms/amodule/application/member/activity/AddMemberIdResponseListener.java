/*
 * Handles the server reply for the next member id. On success it fills the id and enrollment fee
 * fields; otherwise it shows the server's "msg" text in a long snackbar. The progress dialog is
 * closed before parsing begins.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.helper.JsonParser;

class AddMemberIdResponseListener implements com.android.volley.Response.Listener<String> {

    final AddMember addMember;

    AddMemberIdResponseListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void onResponse(String s)
    {
        addMember.progressDialog.dismiss();
        JSONObject jsonobject = (new JsonParser(s)).parseJson();
        try
        {
            // "error" is read as a string, so only the exact text "false" counts as success; any
            // other value, such as "true", goes to the message path, and a missing key ends in the
            // catch.
            if(jsonobject.getString("error").equals("false"))
            {
                addMember.memberIdField.setText(jsonobject.getString("next_mem_id"));
                addMember.enrollFeeField.setText(jsonobject.getString("enrollment"));
                // Puts the cursor after the filled id; for a five-character id the selection index
                // is 5.
                addMember.memberIdField.setSelection(addMember.memberIdField.getText().length());
                return;
            }
            String message = jsonobject.getString("msg");
            Snackbar.make(addMember.rootLayout, message, Snackbar.LENGTH_LONG).show();
            return;
        }
        catch(JSONException jsonexception)
        {
            addMember.progressDialog.dismiss();
            jsonexception.printStackTrace();
        }
    }
}
