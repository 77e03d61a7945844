/*
 * Fills the AddMember form with the next member id and enrollment fee sent by the server, or shows
 * the server's message when the reply reports an error.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class NextMemberIdListener implements Response.Listener<String> {
    final AddMember addMemberScreen;
    NextMemberIdListener(AddMember addMember) {this.addMemberScreen = addMember;}

    @Override
    public void onResponse(String response) {
        addMemberScreen.progressDialog.dismiss();
        //Paser the response(convert string to json)
        JSONObject j_resp = new JsonResponseParser(response).parseJson();
        try {
            String error = j_resp.getString("error");
            if (error.equals("false")) {
                //get the next id and display inside the box when successfully responsed
                addMemberScreen.memberNo = j_resp.getString("next_mem_id");
                // memberNo keeps next_mem_id while the visible field shows next_gym_mem_id, so the
                // two values are held separately.
                addMemberScreen.memberIdField.setText(j_resp.getString("next_gym_mem_id"));
                addMemberScreen.enrollFeeField.setText(j_resp.getString("enrollment"));
                // Moves the cursor to the end of the filled id; for "GM105" it sits at position 5.
                addMemberScreen.memberIdField.setSelection(addMemberScreen.memberIdField.getText().length());
            } else {
                // A failure reply carries its text in "msg".
                String msg = j_resp.getString("msg");
                Snackbar.make(addMemberScreen.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        }catch (JSONException e) {
            // A missing key lands here; the dialog was already dismissed at the top, so this call
            // has nothing left to close.
            addMemberScreen.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
