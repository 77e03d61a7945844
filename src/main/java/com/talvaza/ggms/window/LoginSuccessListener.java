/*
 * Parses the server's login reply and, on success, saves the returned profile in SharedPreferences
 * and moves to a home screen. The type given at construction picks the branch. An empty type
 * writes to "appSession" and opens MainActivity, and any other type writes the member profile to
 * "userappSession" and opens UserHome. Both branches finish the Login activity, so Back does not
 * return to it. A reply whose "error" is not "false" shows the server message, and any missing key
 * ends in the JSONException catch.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggms.helper.JsonParser;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.umodule.activity.UserHome;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * type is compared with the empty string in onResponse, so it must be non-null; a null type would
 * throw before either branch runs.
 */
class LoginSuccessListener implements com.android.volley.Response.Listener<String> {
    final Login login;
    final String type;
    LoginSuccessListener(Login i, String j){
        login=i;
        type=j;
    }
    @Override
    public void onResponse(String s) {
        // Dismissing first closes the dialog on every path, including replies that fail to parse.
        login.progressDialog.dismiss();
        JsonParser jParser = new JsonParser(s);
        JSONObject json = jParser.parseJson();
        try {
            // "error" is compared as text, so only the exact string "false" counts as success.
            // Android's org.json getString also turns a boolean false into "false".
            String err = json.getString("error");
            if (err.equals("false")){
                if (type.equals("")) {
                    // Each getString throws when its key is absent, and apply comes last. So one
                    // missing field stops the block and nothing from this branch is saved.
                    SharedPreferences.Editor editor = login.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
                    editor.putString("userId", json.getString("id"));
                    editor.putString("userName", json.getString("name"));
                    editor.putString("userMobile", json.getString("phone_no"));
                    editor.putString("userEmail", json.getString("email"));
                    editor.putString("userAType", json.getString("account_type"));
                    // A trailing comma is appended before storing, so "a,b" is saved as "a,b,".
                    editor.putString("userPermission", (json.getString("permission") + ","));
                    editor.putString("uniqe_username", json.getString("username"));
                    editor.putString("uniqe_trainer_id", json.getString("trainer_id"));
                    editor.putString("access_gymid", json.getString("gym_id"));
                    editor.putString("access_gymName", json.getString("gym_names"));
                    editor.apply();

                    Intent dashboard = new Intent(login, MainActivity.class);
                    // MainActivity receives the extra "act" with the value "splesh".
                    dashboard.putExtra("act", "splesh");
                    login.startActivity(dashboard);
                    // finish removes Login from the back stack once the dashboard has been
                    // started.
                    login.finish();
                } else {
                    // This branch runs for any non-empty type and stores the member's full profile
                    // under its own preferences file, so it does not overwrite the "appSession"
                    // keys.
                    SharedPreferences.Editor editor = login.getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit();
                    editor.putString("userId", json.getString("id"));
                    editor.putString("usermem_id", json.getString("mem_id"));
                    editor.putString("userName", json.getString("member_name"));
                    editor.putString("userImage", json.getString("image"));
                    editor.putString("userGmail", json.getString("gmail"));
                    editor.putString("userCellno", json.getString("cell_phone"));
                    editor.putString("userhomeno", json.getString("home_phone"));
                    editor.putString("userAddress", json.getString("member_address"));
                    editor.putString("userVip", json.getString("vip"));
                    editor.putString("userAge", json.getString("age"));
                    editor.putString("userDob", json.getString("dob"));
                    editor.putString("userGender", json.getString("gender"));
                    editor.putString("userComName", json.getString("company_name"));
                    editor.putString("userDesig", json.getString("designation"));
                    editor.putString("userMarrAnni", json.getString("marriage_anniversary"));
                    editor.putString("userEmerName", json.getString("emergency_name"));
                    editor.putString("userEmerPhone", json.getString("emergency_phone"));
                    editor.putString("userAboutGym", json.getString("about_gym"));
                    editor.putString("userGuestvou", json.getString("guest_voucher"));
                    editor.putString("userGuestvou", json.getString("guest_voucher"));
                    editor.putString("userReferedBy", json.getString("referred"));
                    editor.putString("userOther", json.getString("other"));
                    editor.putString("userPlanId", json.getString("plan_id"));
                    editor.putString("userStDate", json.getString("start_date"));
                    editor.putString("userExDate", json.getString("expiry_date"));
                    editor.putString("userAmt", json.getString("amount"));
                    editor.putString("userTax", json.getString("tax"));
                    editor.putString("userPtTax", json.getString("pt_tax"));
                    editor.putString("userDueAmt", json.getString("due_amount"));
                    editor.putString("userPaidAmt", json.getString("paid_amount"));
                    editor.putString("userDate", json.getString("date"));
                    // Here the gym id and names are stored under org_id and org_name, not under
                    // the access_gym keys used in the other branch.
                    editor.putString("org_id", json.getString("gym_id"));
                    editor.putString("org_name", json.getString("gym_names"));
                    editor.apply();
                    editor.commit();

                    // The member home screen is started and Login is finished, as in the other
                    // branch.
                    Intent mem = new Intent(login.getBaseContext(), UserHome.class);
                    login.startActivity(mem);
                    login.finish();
                }
            } else {
                // The server's "msg" is shown. If it is missing, the catch runs and the user sees
                // a general login failure message.
                String msg = json.getString("msg");
                Snackbar.make(login.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // This is reached when any expected key is missing. The dialog was already dismissed
            // above, and a general login failure message is shown.
            login.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }
}
