/*
 * Handles the server reply to an address update. It closes the progress dialog and parses the
 * reply, then reloads the address list on success or shows the server's msg as a toast on failure.
 */
package com.talvaza.commerce.user.profile;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddressUpdateResponseListener implements Response.Listener<String> {
    final UserProfile myAccount;

    AddressUpdateResponseListener(UserProfile s) { myAccount=s;
    }

    @Override
    public void onResponse(String response) {

        myAccount.progressDialog.dismiss();

        JSONObject responseJson = new JsonResponseParser(response).parseJson();

        try {

            // Success means exactly the string "false" under error, and any other value takes the
            // failure path. A missing key throws and is only printed.
            if(responseJson.getString("error").equals("false")){
                String msg = responseJson.getString("msg");
                myAccount.loadAddresses();
            }else{
                String msg = responseJson.getString("msg");
                AppToast.makeText(myAccount, msg, AppToast.LENGTH_LONG,3).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
