/*
 * Handles the reply to a user update sent from the profile screen. It closes the progress dialog
 * and parses the reply, then either toasts success and returns to MainActivity or shows the
 * server's message in an alert.
 */
package com.talvaza.commerce.user.profile;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import org.json.JSONException;

class UpdateUserResponseListener implements Response.Listener<String> {

    final UserProfile myAccount;
    UpdateUserResponseListener(UserProfile userProfile) {
        myAccount=userProfile;
    }

    @Override
    public void onResponse(String s) {

        myAccount.progressDialog.dismiss();

        // The parser and parsed JSON go into UserProfile's fields rather than locals, so they
        // replace any earlier reply stored there.
        myAccount.responseParser = new JsonResponseParser(s);
        myAccount.responseJson=myAccount.responseParser.parseJson();

        try {


            // Only the exact string "false" counts as success. A missing error or msg key throws
            // and is only printed, leaving no message on screen.
            if(myAccount.responseJson.getString("error").equals("false")){

                String msg = myAccount.responseJson.getString("msg");
                AppToast.makeText(myAccount.getApplicationContext(), msg, AppToast.LENGTH_LONG,1).show();

                Intent intent=new Intent(myAccount, MainActivity.class);
                myAccount.startActivity(intent);
                myAccount.overridePendingTransition(R.anim.slide_in_right_1,R.anim.slide_out_left_1);
            }else{

                String msg = myAccount.responseJson.getString("msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(myAccount);

                builder.setCancelable(false);
                builder.setMessage(msg);
                builder.setPositiveButton("Ok",new DismissDialogClickListener(this));
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
