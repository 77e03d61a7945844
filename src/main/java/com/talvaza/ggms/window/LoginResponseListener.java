/*
 * Handles the login reply. The JSON is parsed and, on success, the path depends on the memberId
 * given at construction. An empty memberId means a staff login: the profile goes to appSession,
 * then the trainer home or the dashboard opens. A non-empty one means a member login: the profile
 * goes to userappSession, then the user home opens. Either way the login screen is finished and
 * its progress dialog closed. An error reply shows the server's message in a Snackbar, and a parse
 * failure shows a generic one.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.JsonParser;
import com.talvaza.ggms.umodule.activity.TrainerHome;
import com.talvaza.ggms.umodule.activity.UserHome;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<String> {

    final Login login;
    /**
     * Empty for staff logins; any other value selects the member branch below.
     */
    final String memberId;

    LoginResponseListener(Login login, String memberId) {

        this.login = login;
        this.memberId = memberId;
    }


    @Override
    public void onResponse(String response) {
        JSONObject json;
        JsonParser parser = new JsonParser(response);
        json = parser.parseJson();
        try {
            if (json.getString("error").equals("false")) {
                if (memberId.equals("")) {
                    SharedPreferences.Editor editor = login.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
                    editor.putString("userId", json.getString("id"));
                    editor.putString("userName", json.getString("name"));
                    editor.putString("userMobile", json.getString("phone_no"));
                    editor.putString("userEmail", json.getString("email"));
                    editor.putString("userAType", json.getString("account_type"));
                    // A comma is appended to the permission list, e.g. "a,b" is stored as "a,b,",
                    // so every entry ends with a comma.
                    editor.putString("userPermission", json.getString("permission") + ",");
                    editor.putString("uniqe_username", json.getString("username"));
                    editor.putString("uniqe_trainer_id", json.getString("trainer_id"));
                    // Any account type other than admin (case ignored) is saved as single-gym by
                    // overwriting gymMultiple with "0".
                    if (!json.getString("account_type").equalsIgnoreCase("admin")) {
                        editor.putString("gymMultiple", "0");
                    }
                    editor.apply();
                    // The empty check uses the raw permission field, not the stored value with the
                    // added comma. Empty goes to TrainerHome; anything else goes to the dashboard
                    // with act set to splesh.
                    if (json.getString("permission").equals("")) {
                        Intent intent = new Intent(login, (Class<?>) TrainerHome.class);
                        login.startActivity(intent);
                        // finish closes the login screen, so Back from the next screen does not
                        // return to it.
                        login.finish();
                    } else {
                        Intent intent = new Intent(login, (Class<?>) MainActivity.class);
                        intent.putExtra("act", "splesh");
                        login.startActivity(intent);
                        login.finish();
                    }
                    login.progressDialog.dismiss();
                } else {
                    // Member data goes to a separate preferences file, userappSession, and leaves
                    // the staff session keys untouched.
                    SharedPreferences.Editor editor2 = login.getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit();
                    editor2.putString("userId", json.getString("id"));
                    editor2.putString("userName", json.getString("member_name"));
                    editor2.putString("userImage", json.getString("image"));
                    editor2.putString("userGmail", json.getString("gmail"));
                    editor2.putString("userCellno", json.getString("cell_phone"));
                    editor2.putString("userhomeno", json.getString("home_phone"));
                    editor2.putString("userAddress", json.getString("member_address"));
                    editor2.putString("userVip", json.getString("vip"));
                    editor2.putString("userAge", json.getString("age"));
                    editor2.putString("userDob", json.getString("dob"));
                    editor2.putString("userGender", json.getString("gender"));
                    editor2.putString("userComName", json.getString("company_name"));
                    editor2.putString("userDesig", json.getString("designation"));
                    editor2.putString("userMarrAnni", json.getString("marriage_anniversary"));
                    editor2.putString("userEmerName", json.getString("emergency_name"));
                    editor2.putString("userEmerPhone", json.getString("emergency_phone"));
                    editor2.putString("userAboutGym", json.getString("about_gym"));
                    editor2.putString("userGuestvou", json.getString("guest_voucher"));
                    editor2.putString("userGuestvou", json.getString("guest_voucher"));
                    editor2.putString("userReferedBy", json.getString("referred"));
                    editor2.putString("userOther", json.getString("other"));
                    editor2.putString("userPlanId", json.getString("plan_id"));
                    editor2.putString("userStDate", json.getString("start_date"));
                    editor2.putString("userExDate", json.getString("expiry_date"));
                    editor2.putString("userAmt", json.getString("amount"));
                    editor2.putString("userTax", json.getString("tax"));
                    editor2.putString("userPtTax", json.getString("pt_tax"));
                    editor2.putString("userDueAmt", json.getString("due_amount"));
                    editor2.putString("userPaidAmt", json.getString("paid_amount"));
                    editor2.putString("userDate", json.getString("date"));
                    editor2.apply();
                    editor2.commit();
                    Intent intent = new Intent(login.getBaseContext(), (Class<?>) UserHome.class);
                    login.startActivity(intent);

                    login.finish();
                    login.progressDialog.dismiss();
                }
            } else {
                // On an error reply the dialog is closed before the server's msg text is shown.
                login.progressDialog.dismiss();
                String msg = json.getString("msg");
                Snackbar.make(login.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing field in a success reply also lands here. Values may already have been put
            // into the editor, but apply was not reached, so none of them are saved.
            login.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(login.rootLayout, "Login failed, please try again", Snackbar.LENGTH_LONG).show();
        }
    }
}
