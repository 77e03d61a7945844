/*
 * Forgot-password screen. onCreate reads the base URL, gym subscription id and org id from the
 * appSession preferences and attaches listener objects to the email field, the back area, the
 * login link and the submit button. sendForgotPasswordRequest shows a blocking progress dialog and
 * queues a POST to the forgotpass.php endpoint. It passes the username to the request object and
 * this activity to its response, error and retry classes. The Volley queue is created on the first
 * send, reused after that, and stopped and dropped in onDestroy.
 */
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

import com.android.volley.Request;
import com.talvaza.ggms.R;

public class appForgotPwd extends AppCompatActivity {

    String savedText, baseUrl, gymUrl,
            gymSubsId, orgId;
    EditText emailField;
    Button submitButton;
    ProgressDialog progressDialog;
    com.android.volley.RequestQueue requestQueue;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_app_forgot_pwd_c);

        // getting app url
        SharedPreferences appSessionPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
        // Missing keys give empty strings rather than null, so the request URL then starts with
        // the bare path.
        baseUrl = appSessionPrefs.getString("userBaseUrl", "");
        gymSubsId = appSessionPrefs.getString("gymSubsID", "");
        gymUrl = appSessionPrefs.getString("userGymUrl", "");
        orgId = appSessionPrefs.getString("org_id", "");

        emailField = (EditText) findViewById(R.id.frgt_emailid);
        emailField.setOnTouchListener(new ForgotPwdEmailTouchListener(this));
        submitButton = (Button) findViewById(R.id.frgtbutton);
        LinearLayout backButton = (LinearLayout) findViewById(R.id.lin_back_login);
        backButton.setOnClickListener(new ForgotPwdClickListener(this));
        TextView loginLink = (TextView) findViewById(R.id.tv_login);
        loginLink.setOnClickListener(new ForgotPwdClickListener2(this));
        submitButton.setOnClickListener(new ForgotPwdSubmitListener(this));
    }

    /**
     * Only enabled, focusable fields are handled. The work is posted to the field so it runs on
     * the UI thread after the current touch event has been processed.
     */
    void scrollToField(EditText editText) {
        if (editText.isEnabled() && editText.isFocusable()) {
            editText.post(new ShowKeyboardRunnable(this, editText));
        }
    }

    /**
     * Closes the keyboard for whichever view holds focus, using that view's window token. Does
     * nothing when no view has focus.
     */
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
        // The dialog is kept in a field, where the listener classes built with this activity can
        // reach it. Because it is not cancelable, it stays up until code dismisses it.
        progressDialog.setTitle(getString(R.string.plz_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // setup url
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/cart/forgotpass.php?").buildUpon();
        uriBuilder.appendQueryParameter("username", username);
        uriBuilder.appendQueryParameter("gymid", gymSubsId);
        uriBuilder.appendQueryParameter("org_id", orgId);
        // This URI, with its query parameters, is only logged. The request below is sent to
        // baseUrl plus the bare path, and the username is handed to ForgotPwdRequest.
        String FullUrl = uriBuilder.build().toString();
        Log.e("ForgotPass", FullUrl);

        // The path contains no spaces, so the replace leaves it unchanged and finalurl is always
        // "/cart/forgotpass.php?".
        String url = "forgotpass.php?";
        url = url.replace(" ","%20");
        String finalurl = "/cart/" +url;

        // Success, failure and retry timing are handled by separate classes, each given this
        // activity.
        com.android.volley.Request<String> forgotPasswordRequest = new ForgotPwdRequest(this, Request.Method.POST, baseUrl+finalurl,
                new ForgotPwdResponseListener(this), new ForgotPwdErrorListener(this),username);

        forgotPasswordRequest.setRetryPolicy(new ForgotPwdRetryPolicy(this));

        // The queue is built once and reused for later submits. After onDestroy nulls it, a new
        // send would build a fresh queue.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        requestQueue.add(forgotPasswordRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers after the screen is gone. Nulling the field
        // matches the lazy check in sendForgotPasswordRequest.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
