/*
 * Screen where a new password is set after OTP verification. onCreate reads the server base URL
 * and gym id from appSession and wires the update button to ResetPasswordClickListener. That
 * listener calls updatePassword, which posts an UpdatePasswordRequest whose reply goes to
 * ResetPasswordResponseListener or ResetPasswordErrorListener.
 */
package com.talvaza.ggms.window;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

public class ResetPwd extends AppCompatActivity {

    EditText et_pass, et_cnfpwd;
    TextView tv_updatePwd;
    ProgressDialog progressDialog;
    /**
     * Read once in onCreate; updatePassword appends /update_user.php to it, so a base of B posts
     * to B/update_user.php.
     */
    String base_url;
    /**
     * Sent as the gymid form field by UpdatePasswordRequest.
     */
    String gymsubs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_reset_pwd);
        getSupportActionBar().setTitle("Reset Password");
        SharedPreferences F_pref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        base_url = F_pref.getString("userBaseUrl", "");
        gymsubs = F_pref.getString("gymSubsID", "");

        et_pass = (EditText) findViewById(R.id.et_pass);
        et_cnfpwd = (EditText) findViewById(R.id.et_cnfpwd);
        tv_updatePwd = (TextView) findViewById(R.id.tv_updatePwd);
        tv_updatePwd.setOnClickListener(new ResetPasswordClickListener(this));
    }


    final void updatePassword(String new_pass, String userId) {
        // progressDialog is created here and dismissed by both reply listeners, so they rely on
        // this method having run.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("updating Password...");
        progressDialog.show();
        String update_user = base_url + "/update_user.php";
        UpdatePasswordRequest j = new UpdatePasswordRequest(this, Request.Method.POST, update_user,
                new ResetPasswordResponseListener(this), new ResetPasswordErrorListener(this), userId, new_pass);
        // Each call builds a new Volley request queue from the base context.
        Volley.newRequestQueue(getBaseContext()).add(j);
    }

    final void hideKeyboard()
    {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
