/*
 * Login screen offering password login and mobile-number OTP login. onCreate loads server settings
 * from appSession, clears App_Session if an OTP is still pending, chooses the screen to return to
 * from the ActivityName extra, and wires the password form only when App_Session holds no id. A
 * five-digit PIN is typed into one hidden EditText. onTextChanged copies its characters into five
 * visible boxes, onFocusChange sends focus from any box back to the hidden field, and onKey trims
 * the text on delete. Password, OTP-send and OTP-verify requests share one lazily created Volley
 * queue, which onDestroy stops.
 */
package com.talvaza.commerce.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import java.util.Objects;

import org.json.JSONObject;

import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.talvaza.ggms.R;
import com.talvaza.commerce.otp.listener.PinInputListener;

public class appLogin extends AppCompatActivity implements View.OnFocusChangeListener,
        View.OnKeyListener, TextWatcher, PinInputListener {
    ImageView showPasswordIcon, hidePasswordIcon;
    LinearLayout otpLoginLayout, loginFormLayout, loginFormContainer, afterOtpLayout, formContainer;
    RelativeLayout beforeOtpLayout;
    ProgressBar loginProgressBar, submitProgressBar, resendProgressBar, verifyProgressBar;
    TextView otpTextView,forgotPwdText,submitText, resendText, verifyText;
    JSONObject responseJson;
    JsonResponseParser responseHelper;
    Button loginButton;
    EditText userIdField, passwordField, mobileNumberField,pinHiddenField;
    private EditText pinFirstField,pinSecondField,pinThirdField,pinFourthField,pinFifthField;
    String pendingValue,pendingSecondValue,pendingThirdValue,pendingFourthValue;
    private boolean pinFocusPending = true;
    int pinIndex = 0;
    /**
     * Set to the whole text at five characters and to "" at zero or four. Lengths one to three
     * leave it as it is, so it stays null until one of those lengths is reached.
     */
    private String pinValue;
    /**
     * activityClassName is the fully qualified class started on back or up. callerActivityName is
     * the raw ActivityName extra it is chosen from.
     */
    String activityClassName, callerActivityName, enteredUserId, enteredPassword;
    String baseUrl, gymUrl,orgId, gymSubsId;
    boolean isConnected;
    String otpInput = "";
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the queue on first use and returns that same queue to all three request methods.
     * After onDestroy nulls it, the next call builds a new one.
     */
    private com.android.volley.RequestQueue getLoginQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatch threads once the screen is destroyed. Nulling the
        // field keeps getLoginQueue from handing out the stopped queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Depends on bindPinFields having run first, because it dereferences those fields. Only the
     * hidden field gets the text watcher. Every field, hidden one included, gets the key listener,
     * and the five visible boxes get the focus listener.
     */
    private void attachPinListeners() {
        pinHiddenField.addTextChangedListener(this);
        pinFirstField.setOnFocusChangeListener(this);
        pinSecondField.setOnFocusChangeListener(this);
        pinThirdField.setOnFocusChangeListener(this);
        pinFourthField.setOnFocusChangeListener(this);
        pinFifthField.setOnFocusChangeListener(this);
        pinFirstField.setOnKeyListener(this);
        pinSecondField.setOnKeyListener(this);
        pinThirdField.setOnKeyListener(this);
        pinFourthField.setOnKeyListener(this);
        pinFifthField.setOnKeyListener(this);
        pinHiddenField.setOnKeyListener(this);
    }

    /**
     * Null-safe. Both focusable flags are set before requestFocus, because a view that is not
     * focusable in touch mode does not take focus from a touch-mode request.
     */
    public static void forceFocus(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Swaps the login button for the progress bar, then posts userid and password to
     * /cart/login.php through LoginRequest. The posted URL carries no query string, while the
     * logged copy shows username, gymid and org_id. loginButton is only looked up in onCreate when
     * no id is stored, so this method relies on that path having run.
     */
    final void sendLoginRequest(final String userid, final String password){
        // show progress
        loginProgressBar.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);

        // setup url (logged without the password)
        Uri.Builder loginUriBuilder = Uri.parse(baseUrl + "/cart/login.php").buildUpon();
        loginUriBuilder.appendQueryParameter("username", userid);
        loginUriBuilder.appendQueryParameter("gymid", gymSubsId);
        loginUriBuilder.appendQueryParameter("org_id", orgId);
        String loginUrlString = loginUriBuilder.build().toString();
        Log.e("loginurl",loginUrlString);

        com.android.volley.Request<String> loginRequest = new LoginRequest(appLogin.this, Request.Method.POST, baseUrl+ "/cart/login.php",
                new LoginResponseListener(appLogin.this), new LoginErrorListener(appLogin.this),userid,password);
        loginRequest.setRetryPolicy(new PasswordLoginRetryPolicy(this));
        getLoginQueue().add(loginRequest);
    }

    /**
     * Applies the same otp_drawable as resetPinField, so calling one instead of the other does not
     * change how the box looks.
     */
    private void highlightPinField(EditText pinField) {
        setBackgroundCompat(pinField, getResources().getDrawable(R.drawable.otp_drawable));
    }

    private void resetPinField(EditText pinField) {
        setBackgroundCompat(pinField, getResources().getDrawable(R.drawable.otp_drawable));
    }

    /**
     * The hidden field is the one that actually takes keyboard input; the five visible boxes only
     * display it. Must run before attachPinListeners.
     */
    private void bindPinFields() {
        pinFirstField = (EditText) findViewById(R.id.pin_first_edittext);
        pinSecondField = (EditText) findViewById(R.id.pin_second_edittext);
        pinThirdField = (EditText) findViewById(R.id.pin_third_edittext);
        pinFourthField = (EditText) findViewById(R.id.pin_forth_edittext);
        pinFifthField = (EditText) findViewById(R.id.pin_fifth_edittext);
        pinHiddenField = (EditText) findViewById(R.id.pin_hidden_edittext);
        pinFocusPending = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    /**
     * Fires only for the hidden field. All five boxes get the base drawable first. Then the branch
     * for the new length writes the newest character into its box and empties every box after it,
     * so deletions also clear stale boxes. Example: typing 4, 7 and 1 leaves s as "471", so the
     * third box shows "1" and boxes four and five are emptied. Lengths above five match no branch.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        highlightPinField(pinFirstField);
        highlightPinField(pinSecondField);
        highlightPinField(pinThirdField);
        highlightPinField(pinFourthField);
        highlightPinField(pinFifthField);
        // Empty text clears the first box and forgets any stored PIN.
        if (s.length() == 0) {
            resetPinField(pinFirstField);
            pinFirstField.setText("");
            pinValue = "";
        } else if (s.length() == 1) {
            resetPinField(pinSecondField);
            pinFirstField.setText(s.charAt(0) + "");
            pinSecondField.setText("");
            pinThirdField.setText("");
            pinFourthField.setText("");
            pinFifthField.setText("");
        } else if (s.length() == 2) {
            resetPinField(pinThirdField);
            pinSecondField.setText(s.charAt(1) + "");
            pinThirdField.setText("");
            pinFourthField.setText("");
            pinFifthField.setText("");
        } else if (s.length() == 3) {
            resetPinField(pinFourthField);
            pinThirdField.setText(s.charAt(2) + "");
            pinFourthField.setText("");
            pinFifthField.setText("");
        } else if (s.length() == 4) {
            resetPinField(pinFifthField);
            pinFourthField.setText(s.charAt(3) + "");
            pinFifthField.setText("");
            // Dropping from five characters back to four discards the completed PIN.
            pinValue = "";
        }
        else if (s.length() == 5) {
            // The fifth character completes the PIN, so the whole string is stored and the
            // keyboard is closed.
            pinFifthField.setText(s.charAt(4) + "");
            pinValue = s.toString();
            hideKeyboardFor(pinFifthField);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }

    /**
     * Returns null until a five-character, four-character or empty state has been reached. Returns
     * "" after a clear or a drop to four, and otherwise the five entered characters.
     */
    public String getPinValue() {
        return pinValue;
    }

    /**
     * Null-safe. The keyboard is requested for the field given, which onFocusChange always passes
     * as the hidden PIN field.
     */
    public void showKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(this).getSystemService(this.INPUT_METHOD_SERVICE);
        editText.setRawInputType(Configuration.KEYBOARD_12KEY);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Null-safe. Closes the keyboard using the given field's window token, so that field does not
     * need to hold focus.
     */
    public void hideKeyboardFor(EditText ev) {
        if (ev == null) return;
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(this).getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ev.getWindowToken(), 0); // hide
    }

    /**
     * Does not call super, so this activity is not finished here. Instead it starts the screen
     * named by activityClassName with a slide transition, and clears App_Session when an OTP login
     * was left pending.
     */
    @Override
    public void onBackPressed() {
        Class nextActivity = null;
        try {
            nextActivity = Class.forName(activityClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, nextActivity));
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        // Clears the whole App_Session file, not only user_Otp, so any user fields saved along
        // with the OTP are dropped too.
        if(!Objects.requireNonNull(getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Otp", "")).isEmpty()) {
            SharedPreferences.Editor sharedPreferences = getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
            sharedPreferences.clear();
            sharedPreferences.apply();
        }
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_app_login_c);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Connectivity is sampled once here.
        isConnected = ConnectivityChecker.isConnected(getBaseContext());
        otpLoginLayout = (LinearLayout) findViewById(R.id.ll_otp_login);
        formContainer = (LinearLayout) findViewById(R.id.lin_1);
        otpLoginLayout.setVisibility(View.GONE);
        showPasswordIcon = (ImageView) findViewById(R.id.showimg);
        hidePasswordIcon = (ImageView) findViewById(R.id.hideimg);
        // getting app url
        SharedPreferences appSessionPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
        // Missing keys give empty strings, so request URLs then start with the bare path.
        baseUrl = appSessionPrefs.getString("userBaseUrl", "");
        gymSubsId = appSessionPrefs.getString("gymSubsID", "");
        gymUrl = appSessionPrefs.getString("userGymUrl", "");
        orgId = appSessionPrefs.getString("org_id", "");
        SharedPreferences App_Session = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        // The id is read before the clearing below, so an id stored alongside a pending OTP still
        // decides whether the password form gets wired.
        String oldID = App_Session.getString("id", "");
        if(!App_Session.getString("user_Otp", "").isEmpty()) {
            SharedPreferences.Editor sharedPreferences = getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
            sharedPreferences.clear();
            sharedPreferences.apply();
        }
        loginProgressBar = (ProgressBar) findViewById(R.id.pbar_login);
        // When extras are present, the ActivityName value picks the return screen; for example
        // "CartDetails" returns to MainActivity. With no extras at all, MainActivity is used.
        if (getIntent().getExtras()!=null){
            callerActivityName = getIntent().getStringExtra("ActivityName");
            if (callerActivityName.equals("CatProduct")){
                activityClassName = "com.talvaza.commerce.product.category.product.activity.CatProduct";
            }
            if (callerActivityName.equals("DisplayProduct")){
                activityClassName = "com.talvaza.commerce.product.activity.DisplayProduct";
            }
            if (callerActivityName.equals("CartDetails")){
                activityClassName = "com.talvaza.commerce.activity.MainActivity";
            }
            if (callerActivityName.equals("ShortlistedProduct")){
                activityClassName = "com.talvaza.commerce.product.shortlist.activity.ShortlistedProduct";
            }
            if (callerActivityName.equals("SearchProduct")){
                activityClassName = "com.talvaza.commerce.product.search.activity.SearchProduct";
            }
        }
        else {
            activityClassName = "com.talvaza.commerce.activity.MainActivity";
        }
        // Password widgets are looked up and wired only when no id is stored. Otherwise
        // userIdField, passwordField, loginButton and forgotPwdText stay null.
        if (oldID.isEmpty()) {
            userIdField = (EditText) findViewById(R.id.lgn_user_id);
            passwordField = (EditText) findViewById(R.id.lgn_user_pwd);
            userIdField.setOnTouchListener(new LoginTouchListener(this));
            passwordField.setOnTouchListener(new LoginFieldTouch(this));
            loginButton = (Button) findViewById(R.id.login_btn);
            forgotPwdText = (TextView) findViewById(R.id.frgt_pwd);
            loginFormLayout = (LinearLayout) findViewById(R.id.login_form);
            loginFormContainer = (LinearLayout) findViewById(R.id.login_form);
            forgotPwdText.setOnClickListener(new ForgotPwdClick(this));
            loginButton.setOnClickListener(new LoginSubmitClick(this));

            LinearLayout registerButton = (LinearLayout) findViewById(R.id.linear);
            registerButton.setOnClickListener(new LoginRegisterClick(this));
            TextView registerLink = (TextView) findViewById(R.id.tv_register);
            registerLink.setOnClickListener(new LoginSignupClick(this));
        }



        // OTP widgets are set up in every case. The screen starts in its before-OTP state with all
        // three progress bars hidden.
        beforeOtpLayout = (RelativeLayout)findViewById(R.id.lay_before_otp);
        afterOtpLayout = (LinearLayout)findViewById(R.id.lay_after_otp);
        submitProgressBar = (ProgressBar)findViewById(R.id.p_bar_submit);
        resendProgressBar = (ProgressBar)findViewById(R.id.p_bar_resend);
        verifyProgressBar = (ProgressBar)findViewById(R.id.p_bar_verify);
        submitText = (TextView)findViewById(R.id.tv_submit);
        resendText = (TextView)findViewById(R.id.tv_resend);
        verifyText = (TextView)findViewById(R.id.tv_verify);
        otpTextView = (TextView) findViewById(R.id.otp_text);
        mobileNumberField = (EditText) findViewById(R.id.et_mno);

        // Order matters here, because attachPinListeners uses the fields that bindPinFields sets.
        bindPinFields();
        attachPinListeners();
        submitProgressBar.setVisibility(View.GONE);
        resendProgressBar.setVisibility(View.GONE);
        verifyProgressBar.setVisibility(View.GONE);
        beforeOtpLayout.setVisibility(View.VISIBLE);
        afterOtpLayout.setVisibility(View.GONE);
        submitText.setOnClickListener(new LoginPhoneContinueClick(this));
        resendText.setOnClickListener(new LoginPhoneResendClick(this));
        verifyText.setOnClickListener(new LoginOtpSubmitClick(this));

        showPasswordIcon.setOnClickListener(new ShowPasswordClickListener(this));
        hidePasswordIcon.setOnClickListener(new HidePasswordClickListener(this));

    }
    /**
     * The up button repeats onBackPressed's navigation and session clearing, then still passes the
     * item on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Class nextActivity = null;
                try {
                    nextActivity = Class.forName(activityClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, nextActivity));
                overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
                if(!Objects.requireNonNull(getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Otp", "")).isEmpty()) {
                    SharedPreferences.Editor sharedPreferences = getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit();
                    sharedPreferences.clear();
                    sharedPreferences.apply();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whichever visible box gains focus, focus moves to the hidden field and the keyboard opens on
     * it. That way every keystroke lands in the one string that onTextChanged splits. Losing focus
     * does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.pin_first_edittext) {
            if (hasFocus){
                forceFocus(pinHiddenField);
                showKeyboard(pinHiddenField);
            }
        } else if (id == R.id.pin_second_edittext) {
            if (hasFocus){
                forceFocus(pinHiddenField);
                showKeyboard(pinHiddenField);
            }
        } else if (id == R.id.pin_third_edittext) {
            if (hasFocus){
                forceFocus(pinHiddenField);
                showKeyboard(pinHiddenField);
            }
        } else if (id == R.id.pin_forth_edittext) {
            if (hasFocus){
                forceFocus(pinHiddenField);
                showKeyboard(pinHiddenField);
            }
        } else if (id == R.id.pin_fifth_edittext) {
            if (hasFocus){
                forceFocus(pinHiddenField);
                showKeyboard(pinHiddenField);
            }
        }

    }
    /**
     * Acts only on key-down. Delete on the hidden field is handled here and consumed. Digit keys
     * only set pinFocusPending and fall through, and all other keys return false so the field
     * handles them normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (v.getId() == R.id.pin_hidden_edittext && (keyCode == KeyEvent.KEYCODE_DEL)) {
                // Clears the box holding the last character. Example: with "123" entered, the
                // third box is emptied, then the text is cut to "12", which reruns onTextChanged
                // at length two.
                if (pinHiddenField.getText().length() ==5 ){
                    pinFifthField.setText("");
                }
                else if (pinHiddenField.getText().length() ==4){
                    pinFourthField.setText("");

                }
                else if (pinHiddenField.getText().length() ==3){
                    pinThirdField.setText("");

                }
                else if (pinHiddenField.getText().length() ==2){
                    pinSecondField.setText("");

                }
                else if (pinHiddenField.getText().length() ==1){
                    pinFirstField.setText("");
                }


                // The length check avoids calling subSequence(0, -1) on empty text. Because
                // setText replaces the selection, a runnable is posted to run once this key event
                // is done.
                if ((pinHiddenField.length()>0)) {
                    pinHiddenField.setText(pinHiddenField.getText()
                            .subSequence(0, pinHiddenField.length() - 1));
                    pinHiddenField.post(new LoginCursorToEnd(this));
                }

                // Consuming the key stops the field's own delete handling, which would otherwise
                // remove a second character.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_0 ||
                keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2 ||
                keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_4
                || keyCode == KeyEvent.KEYCODE_5 || keyCode == KeyEvent.KEYCODE_6
                || keyCode == KeyEvent.KEYCODE_7 || keyCode == KeyEvent.KEYCODE_8
                || keyCode == KeyEvent.KEYCODE_9) {
                pinFocusPending = true;

            }


        }
        return false;
    }

    /**
     * Null-safe. Uses setBackground from API 16 (Jelly Bean) onward and the older
     * setBackgroundDrawable below that.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void setBackgroundCompat(View view, Drawable d) {
        if (view == null || d == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(d);
        } else {

            view.setBackgroundDrawable(d);
        }
    }

    /**
     * Closes the keyboard for whichever view holds focus, and does nothing when no view does.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * The tapped text is made INVISIBLE, which keeps its layout space, while its progress bar is
     * shown, and the same pair is passed to both listeners. The mobile number is posted to
     * /cart/login.php through LoginOtpRequest on the shared queue.
     */
    void sendOtpRequest(final ProgressBar pBar, final TextView tView, final String mobileNumber) {
        pBar.setVisibility(View.VISIBLE);
        tView.setVisibility(View.INVISIBLE);

        com.android.volley.Request<String> otpLoginRequest = new LoginOtpRequest(this, Request.Method.POST,    baseUrl + "/cart/login.php",
                new LoginUrlResponseListener(this,pBar, tView), new LoginProgressErrorListener(this, pBar,tView), mobileNumber);
        otpLoginRequest.setRetryPolicy(new LoginRetryPolicy3(this));
        getLoginQueue().add(otpLoginRequest);
    }
    /**
     * Unlike sendOtpRequest, this does not toggle pBar and tView itself. The URI with type=verify
     * is only logged, and the POST goes to the bare login.php path. The mobile number and the
     * otpInput parameter, which shadows the field of the same name, are handed to
     * OtpVerifyRequest.
     */
    void verifyOtp(final ProgressBar pBar, final TextView tView, final String mobileNumber, final String otpInput) {

        // logged without the otp
        Uri.Builder loginUriBuilder = Uri.parse(baseUrl + "/cart/login.php").buildUpon();
        loginUriBuilder.appendQueryParameter("type", "verify");
        loginUriBuilder.appendQueryParameter("phone_no",mobileNumber);
        loginUriBuilder.appendQueryParameter("gymid", gymSubsId);
        loginUriBuilder.appendQueryParameter("org_id", orgId);
        String loginUrlString = loginUriBuilder.build().toString();
        Log.e("VariftyOtp",loginUrlString);

        com.android.volley.Request<String> verifyRequest = new OtpVerifyRequest(this, Request.Method.POST, baseUrl+ "/cart/login.php",
                new LoginOtpVerifyResponseListener(this,pBar, tView), new LoginOtpVerifyErrorListener(this,pBar, tView), mobileNumber,otpInput);
        verifyRequest.setRetryPolicy(new LoginRetryPolicy(this));
        getLoginQueue().add(verifyRequest);
    }
    /**
     * Only enabled, focusable fields are handled. The work is posted so it runs on the UI thread
     * after the current touch event finishes.
     */
    final void scrollToField(EditText editText) {
        if (editText.isEnabled() && editText.isFocusable()) {
            editText.post(new LoginShowKeyboard(this, editText));
        }
    }


}
