/*
 * Registration screen that reads server settings from the appSession preferences, works out from
 * the launching intent which screen to return to, and posts the form to the cart register
 * endpoint. onCreate attaches touch listeners to each field and to the form layout, and click
 * handlers to the register button and the two login links. submitRegistration logs and queues the
 * request using the name, mobile, email and referralCode fields, which must already hold the
 * entered values. The Volley queue is created on the first submit and stopped in onDestroy.
 */
package com.talvaza.commerce.window;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.commerce.R;
import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONObject;

public class appRegister extends AppCompatActivity {
    String baseUrl;
    String gymUrl;
    String orgId;
    String gymSubsId;
    /**
     * Fully qualified class name of the screen to return to. It stays empty when ActivityName
     * holds none of the five recognised values.
     */
    String targetActivity = "";
    EditText nameField;
    EditText mobileField;
    EditText emailField;
    EditText passwordField;
    EditText confirmPasswordField;
    EditText referralField;
    Button registerButton;
    LinearLayout registerFormLayout;
    /**
     * Checked once in onCreate; nothing here refreshes it later.
     */
    boolean isConnected;
    JSONObject responseJson;
    JsonResponseParser responseHelper;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    String token;
    String name;
    String mobile;
    String email;
    String password;
    String gender;
    String activityName;
    String address;
    String city;
    String state;
    String pincode;
    /**
     * Starts empty, so the logged referral parameter is empty rather than null when no code is
     * set.
     */
    String referralCode = "";
    String confirmPassword, userId, userName, userMobile, userEmail;

    /**
     * Each call creates a new ProgressDialog and reuses the queue made by the first call.
     * Responses go to RegisterResponseListener and failures to RegisterErrorListener, and
     * RegisterRetryPolicy replaces Volley's default retries.
     */
    final void submitRegistration() {
        progressDialog = new ProgressDialog(this);
        // Built only for logging; the password is left out on purpose
        Uri.Builder buildUpon = Uri.parse(baseUrl + "/cart/register.php").buildUpon();
        buildUpon.appendQueryParameter("name", name);
        buildUpon.appendQueryParameter("mobile", mobile);
        buildUpon.appendQueryParameter("email", email);
        buildUpon.appendQueryParameter("referral", referralCode);
        buildUpon.appendQueryParameter("gymid", gymSubsId);
        buildUpon.appendQueryParameter("org_id", orgId);
        Log.e("Register", buildUpon.build().toString());
        Request<String> request = new RegisterRequest(this, Request.Method.POST, baseUrl + "/cart/register.php", new RegisterResponseListener(this), new RegisterErrorListener(this));
        request.setRetryPolicy(new RegisterRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_app_register_c);
        isConnected = ConnectivityChecker.isConnected(getBaseContext());
        nameField = (EditText) findViewById(R.id.reg_fname);
        mobileField = (EditText) findViewById(R.id.reg_mobile);
        emailField = (EditText) findViewById(R.id.reg_email);
        passwordField = (EditText) findViewById(R.id.reg_pwd);
        confirmPasswordField = (EditText) findViewById(R.id.reg_cpwd);
        referralField = (EditText) findViewById(R.id.et_referral_code);
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");
        gymUrl = appSession.getString("userGymUrl", "");
        orgId = appSession.getString("org_id", "");
        // Activity to return to after registering
        if (getIntent().getExtras() != null) {
            activityName = getIntent().getStringExtra("ActivityName");
            // These are separate ifs, but the names differ, so at most one matches. For example,
            // "CartDetails" maps to MainActivity.
            if (activityName.equals("CatProduct")) {
                targetActivity = "com.talvaza.commerce.product.category.product.activity.CatProduct";
            }
            if (activityName.equals("DisplayProduct")) {
                targetActivity = "com.talvaza.commerce.product.activity.DisplayProduct";
            }
            if (activityName.equals("CartDetails")) {
                targetActivity = "com.talvaza.commerce.activity.MainActivity";
            }
            if (activityName.equals("ShortlistedProduct")) {
                targetActivity = "com.talvaza.commerce.product.shortlist.activity.ShortlistedProduct";
            }
            if (activityName.equals("SearchProduct")) {
                targetActivity = "com.talvaza.commerce.product.search.activity.SearchProduct";
            }
        } else {
            // Without any extras, the return target is MainActivity.
            targetActivity = "com.talvaza.commerce.activity.MainActivity";
        }
        // The ClickableViewAccessibility suppression on onCreate covers these setOnTouchListener
        // calls.
        nameField.setOnTouchListener(new RegisterFieldTouchOne(this));
        mobileField.setOnTouchListener(new RegisterFieldTouchTwo(this));
        emailField.setOnTouchListener(new RegisterFieldTouchThree(this));
        passwordField.setOnTouchListener(new RegisterFieldTouchFour(this));
        confirmPasswordField.setOnTouchListener(new RegisterFieldTouchFive(this));
        referralField.setOnTouchListener(new RegisterFieldTouchSix(this));
        registerButton = (Button) findViewById(R.id.btnRegister);
        registerFormLayout = (LinearLayout) findViewById(R.id.ln_main);
        registerFormLayout.setOnTouchListener(new RegisterFieldTouchSeven(this));
        registerButton.setOnClickListener(new RegisterSubmitClick(this));
        ((LinearLayout) findViewById(R.id.lin_back_login)).setOnClickListener(new RegisterLoginClick(this));
        ((TextView) findViewById(R.id.tv_login)).setOnClickListener(new RegisterClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stopping shuts down the queue's dispatcher threads. Clearing the field means a later
        // submitRegistration builds a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * The token comes from the passed view's window. HIDE_NOT_ALWAYS leaves the keyboard up if it
     * was shown with a forced request.
     */
    protected void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Disabled or unfocusable fields are skipped. Otherwise RegisterShowKeyboard is posted to the
     * field, so it runs on the UI thread after the current event has been handled.
     */
    void scrollToField(final EditText editText) {
        if (editText.isEnabled() && editText.isFocusable()) {
            editText.post(new RegisterShowKeyboard(this, editText));
        }
    }
}
