package com.talvaza.commerce.window;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.core.IdRes;
import app.shared.core.LayoutRes;
import app.shared.core.StringRes;

public class appForgotPwd extends AppCompatActivity {

    String savedText, baseUrl, gymUrl,
            gymSubsId, orgId;
    EditText emailField;
    Button submitButton;
    ProgressDialog progressDialog;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.a_app_forgot_pwd_c);

        // getting app url
        SharedPreferences appSessionPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSessionPrefs.getString("userBaseUrl", "");
        gymSubsId = appSessionPrefs.getString("gymSubsID", "");
        gymUrl = appSessionPrefs.getString("userGymUrl", "");
        orgId = appSessionPrefs.getString("org_id", "");

        emailField = (EditText) findViewById(IdRes.frgt_emailid);
        emailField.setOnTouchListener(new ForgotPwdEmailTouchListener(this));
        submitButton = (Button) findViewById(IdRes.frgtbutton);
        LinearLayout backButton = (LinearLayout) findViewById(IdRes.lin_back_login);
        backButton.setOnClickListener(new ForgotPwdClickListener(this));
        TextView loginLink = (TextView) findViewById(IdRes.tv_login);
        loginLink.setOnClickListener(new ForgotPwdClickListener2(this));
        submitButton.setOnClickListener(new ForgotPwdSubmitListener(this));
    }

    void scrollToField(EditText editText) {
        if (editText.isEnabled() && editText.isFocusable()) {
            editText.post(new ShowKeyboardRunnable(this, editText));
        }
    }

    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    final void sendForgotPasswordRequest(final String username) {

        // show progress
        progressDialog = new ProgressDialog(appForgotPwd.this);
        progressDialog.setTitle(getString(StringRes.plz_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // setup url
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/cart/forgotpass.php?").buildUpon();
        uriBuilder.appendQueryParameter("username", username);
        uriBuilder.appendQueryParameter("gymid", gymSubsId);
        uriBuilder.appendQueryParameter("org_id", orgId);
        String FullUrl = uriBuilder.build().toString();
        Log.e("ForgotPass", FullUrl);

        String url = "forgotpass.php?";
        url = url.replace(" ","%20");
        String finalurl = "/cart/" +url;

        c.b.a.q<String> forgotPasswordRequest = new ForgotPwdRequest(this, 1, baseUrl+finalurl,
                new ForgotPwdResponseListener(this), new ForgotPwdErrorListener(this),username);

        forgotPasswordRequest.a(new ForgotPwdRetryPolicy(this));

        c.b.a.a.w.a(this).a(forgotPasswordRequest);
    }
}
