/*
 * Screen where the user enters a pincode. onCreate reads the user id from App_Session and the
 * server settings from appSession, then wires a touch listener and a submit listener to the
 * pincode field. viewPincode queues a lookup against view_pincode.php, and updateUser posts
 * pincode, city and state to update_user.php, each with its own retry policy and listeners. Both
 * methods share one lazily created request queue, which onDestroy stops. Back navigation returns
 * to MainActivity and clears App_Session when it holds a user_Otp.
 */
package com.talvaza.commerce.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;
import java.util.Objects;

import org.json.JSONArray;

import com.talvaza.ggms.R;

public class Pincode extends androidx.appcompat.app.AppCompatActivity {

    LinearLayout loginForm;
    ProgressDialog progressDialog;
    /**
     * Each defaults to the empty string when its key is absent, so onCreate must run before
     * updateUser or viewPincode build URLs from them.
     */
    String userId, baseUrl, gymUrl, gymSubsId, orgId;
    /**
     * Created on first use by getRequestQueue and dropped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pincode_c);
        // The theme must supply an action bar, since the title is set directly on this result.
        androidx.appcompat.app.ActionBar appbar = getSupportActionBar();
        // Data To Properties & Constants
        appbar.setTitle("Pincode");
        SharedPreferences sessionPref = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = sessionPref.getString("user_Id", "");
        SharedPreferences appSessionPref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSessionPref.getString("userBaseUrl", "");
        gymSubsId = appSessionPref.getString("gymSubsID", "");
        gymUrl = appSessionPref.getString("userGymUrl", "");
        orgId = appSessionPref.getString("org_id", "");
        // Data To Properties & Constants
        loginForm = (LinearLayout) findViewById(R.id.login_form);
        // Built non-cancelable, so whatever shows it must also dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.updating));
        progressDialog.setCancelable(false);

        // Pincode element
        EditText lgn_pin = (EditText) findViewById(R.id.lgn_pincode);
        // Both listeners get this activity and the same EditText, so they work on one field.
        lgn_pin.setOnTouchListener(new PincodeFieldTouchListener(this, lgn_pin));
        Button cvdotpBtn = (Button) findViewById(R.id.cnow_btn);
        cvdotpBtn.setOnClickListener(new PincodeSubmitClickListener(this, lgn_pin));
        // Pincode element
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays under the
        // new MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        SharedPreferences appSession = getSharedPreferences("App_Session", MODE_PRIVATE);
        String deviceToken = Objects.requireNonNull(appSession.getString("user_Otp", ""));
        // The whole App_Session file is cleared, not just user_Otp, whenever the token is
        // non-empty; an empty or missing token leaves it as it is.
        if (!deviceToken.isEmpty()) {
            SharedPreferences.Editor editor = getSharedPreferences("App_Session", MODE_PRIVATE).edit();
            editor.clear();
            editor.apply();
        }
    }

    /**
     * The request gets pincode, city and state as arguments along with this activity; success goes
     * to UpdatePincodeResponse and failure to PincodeDismissErrorListener.
     */
    final void updateUser(String pincode, String city, String state) {
        // This URL with six query parameters is only logged; the request itself goes to the plain
        // update_user.php address.
        Uri.Builder builtUrl = Uri.parse(baseUrl + "/cart/update_user.php").buildUpon();
        builtUrl.appendQueryParameter("s_pincode", pincode);
        builtUrl.appendQueryParameter("s_city", city);
        builtUrl.appendQueryParameter("s_state", state);
        builtUrl.appendQueryParameter("id", userId);
        builtUrl.appendQueryParameter("gymid", gymSubsId);
        builtUrl.appendQueryParameter("org_id", orgId);
        Log.e("updateUserApi", builtUrl.toString());

        PincodeRequest updUserRequest = new PincodeRequest(this, Request.Method.POST, baseUrl + "/cart/update_user.php", new UpdatePincodeResponse(this, pincode), new PincodeDismissErrorListener(this), pincode, city, state);

        // The policy is set before the request is queued, because once added Volley may start it
        // at once.
        com.android.volley.RetryPolicy policy = new PincodeRetryPolicy(this);
        updUserRequest.setRetryPolicy(policy);
        getRequestQueue().add(updUserRequest);
    }


    /**
     * Queues a lookup of the given pincode: PincodeLookupResponse handles the result and
     * PincodeUnavailableErrorListener any error, both tied to this activity.
     */
    public void viewPincode(final String pincode) {
        // Typed as Request<JSONArray>, so the listener receives a parsed JSON array.
        com.android.volley.Request<JSONArray> pincodeRequest = new PincodeUpdateRequest(this, baseUrl + "/cart/view_pincode.php", new PincodeLookupResponse(this), new PincodeUnavailableErrorListener(this), pincode);
        // The log line shows pincode, gymid and org_id as query parameters, but the request object
        // gets only the base address and the pincode.
        Log.e("PincodeDetails", baseUrl + "/cart/view_pincode.php" + "?pincode=" + pincode + "&gymid=" + gymSubsId + "&org_id=" + orgId);
        com.android.volley.RetryPolicy policy = new PincodeLongRetryPolicy(this);
        pincodeRequest.setRetryPolicy(policy);
        getRequestQueue().add(pincodeRequest);
    }

    /**
     * Creates one queue per activity instance and reuses it for both request methods. There is no
     * locking, so calls must come from a single thread, such as the main thread.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // stop halts the queue's dispatchers, so waiting requests are not processed. Setting the
        // field to null lets a later getRequestQueue call build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        // super.onDestroy runs last, after the queue is stopped.
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for the window that holds view; HIDE_NOT_ALWAYS keeps it showing if
     * it was shown with SHOW_FORCED.
     */
    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Disabled or non-focusable fields are skipped. Otherwise the runnable is posted to the
     * field's queue and runs after the current event finishes.
     */
    void focusEditText(EditText passedEt) {
        if (passedEt.isEnabled() && passedEt.isFocusable()) {
            passedEt.post(new PincodeShowKeyboardRunnable(this, passedEt));
        }
    }
}
