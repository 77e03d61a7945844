package com.talvaza.ggmsmultigym.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.ggmsmultigym.umodule.activity.UserHome;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class LoginSuccessListener implements Response.Listener<String> {
    final Login login;
    final String type;

    LoginSuccessListener(Login login, String type) {
        this.login = login;
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject jsResponse = jsonResponseParser.parseJson();
        try {
            String error = jsResponse.getString("error");
            if (error.equals("false")) {
                if (type.equals("")) {
                    SharedPreferences freshLogin = login.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                    SharedPreferences.Editor freshLoginEditor = freshLogin.edit();
                    freshLoginEditor.putString("userId", jsResponse.getString("id"));
                    freshLoginEditor.putString("userName", jsResponse.getString("name"));
                    freshLoginEditor.putString("userMobile", jsResponse.getString("phone_no"));
                    freshLoginEditor.putString("userEmail", jsResponse.getString("email"));
                    freshLoginEditor.putString("userAType", jsResponse.getString("account_type"));
                    freshLoginEditor.putString("userPermission", jsResponse.getString("permission") + ",");
                    freshLoginEditor.putString("uniqe_username", jsResponse.getString("username"));
                    freshLoginEditor.putString("uniqe_trainer_id", jsResponse.getString("trainer_id"));
                    freshLoginEditor.putString("access_gymid", jsResponse.getString("gym_id"));
                    freshLoginEditor.putString("access_gymName", jsResponse.getString("gym_names"));
                    freshLoginEditor.apply();

                    //bye bye to login
                    Intent intent = new Intent(login, MainActivity.class);
                    intent.putExtra("act", "splesh");
                    login.startActivity(intent);
                    login.finish();
                    login.progressDialog.dismiss();

                } else {
                    SharedPreferences freshLogin = login.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
                    SharedPreferences.Editor freshLoginEditor = freshLogin.edit();
                    freshLoginEditor.putString("userId", jsResponse.getString("id"));
                    freshLoginEditor.putString("usermem_id", jsResponse.getString("mem_id"));
                    freshLoginEditor.putString("userName", jsResponse.getString("member_name"));
                    freshLoginEditor.putString("userImage", jsResponse.getString("image"));
                    freshLoginEditor.putString("userGmail", jsResponse.getString("gmail"));
                    freshLoginEditor.putString("userCellno", jsResponse.getString("cell_phone"));
                    freshLoginEditor.putString("userhomeno", jsResponse.getString("home_phone"));
                    freshLoginEditor.putString("userAddress", jsResponse.getString("member_address"));
                    freshLoginEditor.putString("userVip", jsResponse.getString("vip"));
                    freshLoginEditor.putString("userAge", jsResponse.getString("age"));
                    freshLoginEditor.putString("userDob", jsResponse.getString("dob"));
                    freshLoginEditor.putString("userGender", jsResponse.getString("gender"));
                    freshLoginEditor.putString("userComName", jsResponse.getString("company_name"));
                    freshLoginEditor.putString("userDesig", jsResponse.getString("designation"));
                    freshLoginEditor.putString("userMarrAnni", jsResponse.getString("marriage_anniversary"));
                    freshLoginEditor.putString("userEmerName", jsResponse.getString("emergency_name"));
                    freshLoginEditor.putString("userEmerPhone", jsResponse.getString("emergency_phone"));
                    freshLoginEditor.putString("userAboutGym", jsResponse.getString("about_gym"));
                    freshLoginEditor.putString("userGuestvou", jsResponse.getString("guest_voucher"));
                    freshLoginEditor.putString("userGuestvou", jsResponse.getString("guest_voucher"));
                    freshLoginEditor.putString("userReferedBy", jsResponse.getString("referred"));
                    freshLoginEditor.putString("userOther", jsResponse.getString("other"));
                    freshLoginEditor.putString("userPlanId", jsResponse.getString("plan_id"));
                    freshLoginEditor.putString("userStDate", jsResponse.getString("start_date"));
                    freshLoginEditor.putString("userExDate", jsResponse.getString("expiry_date"));
                    freshLoginEditor.putString("userAmt", jsResponse.getString("amount"));
                    freshLoginEditor.putString("userTax", jsResponse.getString("tax"));
                    freshLoginEditor.putString("userPtTax", jsResponse.getString("pt_tax"));
                    freshLoginEditor.putString("userDueAmt", jsResponse.getString("due_amount"));
                    freshLoginEditor.putString("userPaidAmt", jsResponse.getString("paid_amount"));
                    freshLoginEditor.putString("userDate", jsResponse.getString("date"));
                    freshLoginEditor.putString("org_id", jsResponse.getString("gym_id"));
                    freshLoginEditor.putString("org_name", jsResponse.getString("gym_names"));
                    freshLoginEditor.apply();
                    freshLoginEditor.commit();
                    Intent intent = new Intent(login.getBaseContext(), UserHome.class);
                    login.startActivity(intent);
                    login.finish();
                    login.progressDialog.dismiss();
                }

            } else {
                login.progressDialog.dismiss();
                String msg = jsResponse.getString("msg");
                Snackbar.make(login.mainLayout, msg, 0).show();
            }
        } catch (JSONException e) {
            login.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(login.mainLayout, "Login failed, please try again", 0).show();
        }
    }
}
