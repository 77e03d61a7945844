/*
 * Screen for resetting a forgotten password by OTP. onCreate reads the base URL and gym
 * subscription id from the appSession preferences, hides the OTP section and close icon, and gives
 * each button a listener built with this activity. sendOtp posts the code through a queue created
 * on first use. onDestroy stops that queue and clears it, so a later send builds a new one.
 * randomDigits produces codes with a fixed number of digits.
 */
package com.talvaza.ggms.window;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvaza.ggms.R;

import java.security.SecureRandom;

public class ForgotPwd extends androidx.appcompat.app.AppCompatActivity {
    EditText otpField;
    EditText emailField;
    String baseUrl;
    String gymSubsId;
    TextView requestOtpView;
    ProgressDialog progressDialog;
    TextView messageView;
    LinearLayout otpLayout;

    ImageView closeIcon;
    TextView verifyOtpView;

    TextView resendOtpView;

    com.android.volley.RequestQueue requestQueue;

    /**
     * Returns a value with exactly n digits, from m to 10m-1. For n=4: m=1000, nextInt(9000) gives
     * 0 to 8999, and the result is 1000 to 9999. n must be 1 to 9 so that 9*m fits in an int. With
     * n=0, m becomes 0 and nextInt(0) throws.
     */
    public static int randomDigits(int n) {
        int m = (int) Math.pow(10, n - 1);
        return m + new SecureRandom().nextInt(9 * m);
    }
    String statusText="";

    /**
     * The progress dialog is stored in the field so that listeners built with this activity can
     * reach it. Method 1 is Volley's POST constant.
     */
    final void sendOtp(final int otp) {

        progressDialog = new ProgressDialog(ForgotPwd.this);
        progressDialog.setMessage("Sending OTP...");
        progressDialog.show();


        ForgotPwdOtpRequest postRequest2 = new ForgotPwdOtpRequest(ForgotPwd.this,
                1, baseUrl + "/forgot_password.php",
                new ForgotOtpResponseListener(ForgotPwd.this), new ForgotOtpErrorListener(ForgotPwd.this),otp);
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getBaseContext());
        }
        requestQueue.add(postRequest2);
    }

    /**
     * Hides the soft keyboard using the window token of whichever view currently has focus.
     */
    final void hideKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);

        View view = getCurrentFocus();

        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_forgot_pwd);
        getSupportActionBar().setTitle("Forgot Password");

        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        gymSubsId = sp.getString("gymSubsID", "");

        emailField = findViewById(R.id.et_forgotemail);
        requestOtpView = findViewById(R.id.tv_reqOtp);
        resendOtpView=findViewById(R.id.tv_resendOtp);
        messageView = findViewById(R.id.tv_msg);
        otpLayout=findViewById(R.id.llotp);
        // The OTP entry row and the close icon both start hidden.
        otpLayout.setVisibility(View.GONE);

        closeIcon=findViewById(R.id.iv_cancle);
        closeIcon.setVisibility(View.GONE);

        otpField=findViewById(R.id.et_uOtp);
        verifyOtpView=findViewById(R.id.tv_vefyOtp);

        closeIcon.setOnClickListener(new ForgotResetFormListener(this));

        requestOtpView.setOnClickListener(new ForgotPwdSendListener(this));
        resendOtpView.setOnClickListener(new ForgotPwdResendListener(this));
        verifyOtpView.setOnClickListener(new OtpVerifyListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and nulls the field, so any later sendOtp creates a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
