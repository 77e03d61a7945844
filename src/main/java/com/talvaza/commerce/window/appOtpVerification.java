/*
 * Code-entry screen opened with a user's id, email and mobile in the launching intent. It masks
 * the mobile to its last four digits and takes a five-digit code, typed into pinHidden and
 * mirrored one character per box. It sends the code to the cart verify endpoint, or asks the
 * register endpoint to resend it. onTextChanged fills the boxes and stores the code at five
 * characters, onKey turns delete into trimming pinHidden, and focus on any box moves to pinHidden.
 * resendOtp and verifyOtp share one Volley queue, created lazily by getRequestQueue and stopped in
 * onDestroy.
 */
package com.talvaza.commerce.window;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.commerce.R;
import com.talvaza.ggms.window.ExitActivity;
import com.talvaza.commerce.otp.listener.PinInputListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class appOtpVerification extends AppCompatActivity implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher, PinInputListener {
    ScrollView scrollView;
    RelativeLayout otpForm;
    Button cancelButton;
    Button verifyButton;
    Button resendButton;
    TextView otpText;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String baseUrl;
    String gymSubsId;
    String gymUrl;
    String orgId;
    /**
     * id, email and mobile are filled from the intent extras in onCreate; they stay null when the
     * intent carries no extras.
     */
    String id;
    String email;
    String phone;
    String gymName;
    String mobile;
    String name;
    String otpCode;
    /**
     * Set by onTextChanged to the full text at five characters and to empty at zero or four. It is
     * null until one of those lengths is first reached.
     */
    private String otpValue;
    private EditText pinFirst;
    private EditText pinForth;
    private EditText pinFifth;
    EditText pinHidden;
    private EditText pinSecond;
    private EditText pinThird;
    private boolean pinReady = true;
    String sessionUserId, sessionUserName, sessionUserMobile, sessionUserEmail;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_app_otp_verification_c);
        // Missing keys fall back to "", so these fields are never null.
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");
        gymUrl = appSession.getString("userGymUrl", "");
        orgId = appSession.getString("org_id", "");
        // The pin views are wired before the buttons are looked up. initPinViews must come before
        // setPinListeners, whose listeners attach to the fields it assigns.
        initPinViews();
        setPinListeners();
        progressDialog = new ProgressDialog(this);
        scrollView = (ScrollView) findViewById(R.id.scroll_main);
        otpForm = (RelativeLayout) findViewById(R.id.otp_form);
        cancelButton = (Button) findViewById(R.id.otpbttncancel);
        verifyButton = (Button) findViewById(R.id.otpbttnverify);
        resendButton = (Button) findViewById(R.id.otpbttresend);
        otpText = (TextView) findViewById(R.id.otp_text);
        // With no extras, otpText keeps the text from the layout.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            email = getIntent().getStringExtra("email");
            mobile = getIntent().getStringExtra("mobile");
            // Show only the last four digits of the mobile number
            Matcher matcher = Pattern.compile("(\\d{4})$").matcher(mobile.trim());
            if (matcher.find()) {
                TextView textView = otpText;
                // groupCount() is 1 here, so this picks the four-digit group: for "9876543210" the
                // text ends in ******3210. A mobile that ends in fewer than four digits does not
                // match, and the text is left unchanged.
                textView.setText("Waiting to automatically detect an SMS sent to ******" + matcher.group(matcher.groupCount()));
            }
        }
        verifyButton.setOnClickListener(new OtpSubmitClickListener(this));
        resendButton.setOnClickListener(new OtpVerifyClickListener(this));
        cancelButton.setOnClickListener(new OtpExitClickListener(this));
        // new Handler() is made on the main thread in onCreate, so OtpFadeInRunnable runs there
        // 5000 ms, five seconds, after the screen is created.
        new Handler().postDelayed(new OtpFadeInRunnable(this), 5000L);
    }

    private void initPinViews() {
        pinFirst = (EditText) findViewById(R.id.pin_first_edittext);
        pinSecond = (EditText) findViewById(R.id.pin_second_edittext);
        pinThird = (EditText) findViewById(R.id.pin_third_edittext);
        pinForth = (EditText) findViewById(R.id.pin_forth_edittext);
        pinFifth = (EditText) findViewById(R.id.pin_fifth_edittext);
        pinHidden = (EditText) findViewById(R.id.pin_hidden_edittext);
        pinReady = true;
    }

    private void setPinListeners() {
        // Only pinHidden's text changes reach onTextChanged. The boxes get focus and key
        // listeners, and pinHidden also gets the key listener so it sees delete.
        pinHidden.addTextChangedListener(this);
        pinFirst.setOnFocusChangeListener(this);
        pinSecond.setOnFocusChangeListener(this);
        pinThird.setOnFocusChangeListener(this);
        pinForth.setOnFocusChangeListener(this);
        pinFifth.setOnFocusChangeListener(this);
        pinFirst.setOnKeyListener(this);
        pinSecond.setOnKeyListener(this);
        pinThird.setOnKeyListener(this);
        pinForth.setOnKeyListener(this);
        pinFifth.setOnKeyListener(this);
        pinHidden.setOnKeyListener(this);
    }

    /**
     * Turns on focusability, including in touch mode, so that requestFocus can succeed. A null
     * field is skipped.
     */
    public static void forceFocus(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }

    /**
     * Shows the soft keyboard for the field with no flags. A null field is skipped.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // This brings up a phone keypad.
            editText.setRawInputType(InputType.TYPE_CLASS_PHONE);
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    /**
     * Hides the keyboard through the given view's window token; onTextChanged calls this with
     * pinFifth when the fifth digit lands.
     */
    public void hideKeyboardFor(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * A non-empty result means exactly five characters were present at the last onTextChanged that
     * reached length zero, four or five.
     */
    public String getPinValue() {
        return otpValue;
    }

    // Any visible pin box hands focus over to the hidden field that takes the input
    @Override
    public void onFocusChange(View view, boolean z) {
        // z is true on gaining focus. Boxes losing focus, and views outside the five boxes, are
        // left alone.
        int id2 = view.getId();
        if (id2 == R.id.pin_first_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id2 == R.id.pin_second_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id2 == R.id.pin_third_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id2 == R.id.pin_forth_edittext && z) {
            forceFocus(pinHidden);
            showKeyboard(pinHidden);
        } else if (id2 == R.id.pin_fifth_edittext && z) {
            forceFocus(pinHidden);
            showKeyboard(pinHidden);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to ExitActivity.exitApplication without touching any preferences.
        ExitActivity.exitApplication(this);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Key-up events return false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Delete on the hidden field clears the last entered digit
            if (view.getId() == R.id.pin_hidden_edittext && keyCode == KeyEvent.KEYCODE_DEL) {
                // Picks the box by the length before deleting, so four entered digits blank
                // pinForth.
                if (pinHidden.getText().length() == 5) {
                    pinFifth.setText("");
                } else if (pinHidden.getText().length() == 4) {
                    pinForth.setText("");
                } else if (pinHidden.getText().length() == 3) {
                    pinThird.setText("");
                } else if (pinHidden.getText().length() == 2) {
                    pinSecond.setText("");
                } else if (pinHidden.getText().length() == 1) {
                    pinFirst.setText("");
                }
                // Skipping an empty pinHidden avoids subSequence(0, -1).
                if (pinHidden.length() > 0) {
                    EditText editText = pinHidden;
                    // Dropping the last character fires onTextChanged again; "4815" becomes "481",
                    // so pinThird is rewritten and pinForth and pinFifth are blanked.
                    editText.setText(editText.getText().subSequence(0, pinHidden.length() - 1));
                    pinHidden.post(new OtpFieldCursorEndRunnable(this));
                }
                // Consuming the delete stops the EditText from also deleting a character itself.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2
                    || keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_5
                    || keyCode == KeyEvent.KEYCODE_6 || keyCode == KeyEvent.KEYCODE_7 || keyCode == KeyEvent.KEYCODE_8
                    || keyCode == KeyEvent.KEYCODE_9) {
                // Digit keys return false after setting pinReady, so the field still takes the
                // digit.
                pinReady = true;
            }
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each box is given the otp_drawable background before the per-length branch runs.
        highlightPinField(pinFirst);
        highlightPinField(pinSecond);
        highlightPinField(pinThird);
        highlightPinField(pinForth);
        highlightPinField(pinFifth);
        // Only the newest character goes into its box, and the boxes after it are blanked. For
        // "123" at length 3, pinThird gets '3' and pinForth and pinFifth are cleared. A length
        // above five changes nothing.
        int length = charSequence.length();
        if (length == 0) {
            resetPinField(pinFirst);
            pinFirst.setText("");
            // otpValue is cleared here and at four digits, and set at exactly five, so a deleted
            // digit leaves no earlier code behind.
            otpValue = "";
        } else if (length == 1) {
            resetPinField(pinSecond);
            pinFirst.setText("" + charSequence.charAt(0));
            pinSecond.setText("");
            pinThird.setText("");
            pinForth.setText("");
            pinFifth.setText("");
        } else if (length == 2) {
            resetPinField(pinThird);
            pinSecond.setText("" + charSequence.charAt(1));
            pinThird.setText("");
            pinForth.setText("");
            pinFifth.setText("");
        } else if (length == 3) {
            resetPinField(pinForth);
            pinThird.setText("" + charSequence.charAt(2));
            pinForth.setText("");
            pinFifth.setText("");
        } else if (length == 4) {
            resetPinField(pinFifth);
            pinForth.setText("" + charSequence.charAt(3));
            pinFifth.setText("");
            otpValue = "";
        } else if (length == 5) {
            // At five characters the code is stored whole, for example "48159", and the keyboard
            // is hidden.
            pinFifth.setText("" + charSequence.charAt(4));
            otpValue = charSequence.toString();
            hideKeyboardFor(pinFifth);
        }
    }

    /**
     * API 16 (JELLY_BEAN) and later use setBackground; earlier releases use setBackgroundDrawable.
     * Null arguments are ignored.
     */
    public void setBackgroundCompat(View view, Drawable drawable) {
        if (view != null && drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    /**
     * Loads R.drawable.otp_drawable on each call, as resetPinField does.
     */
    private void highlightPinField(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.otp_drawable));
    }

    private void resetPinField(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.otp_drawable));
    }

    /**
     * Shows the progress dialog and posts the user id, email and mobile to baseUrl +
     * /cart/register.php through OtpResendRequest. Results go to OtpResendResponseListener or
     * OtpResendErrorListener. No retry policy is set, so Volley's default applies.
     */
    final void resendOtp(final String userId, final String userEmail, final String userMobile) {
        progressDialog.show();
        Log.e("ResendOtp", baseUrl + "/cart/register.php");
        OtpResendRequest stringRequest = new OtpResendRequest(this, Request.Method.POST, baseUrl + "/cart/register.php", new OtpResendResponseListener(this), new OtpResendErrorListener(this), userId, userEmail, userMobile);
        getRequestQueue().add(stringRequest);
    }


    /**
     * Shows the progress dialog and posts the user id and code to baseUrl + /cart/verify.php
     * through OtpVerifyRequest2. Success goes to OtpVerifyResponseListener and failure to
     * OtpConnectionErrorRetryListener.
     */
    final void verifyOtp(final String userId, final String otp) {
        progressDialog.show();
        // The log line shows id, gymid and org_id but prints **** in place of the code.
        Log.e("OtpVarify", baseUrl + "/cart/verify.php" + "?id=" + userId + "&otp=****" + "&gymid=" + gymSubsId + "&org_id=" + orgId);
        OtpVerifyRequest2 otpVerifyRequest2 = new OtpVerifyRequest2(this, Request.Method.POST, baseUrl + "/cart/verify.php", new OtpVerifyResponseListener(this), new OtpConnectionErrorRetryListener(this), userId, otp);
        getRequestQueue().add(otpVerifyRequest2);
    }

    /**
     * Both resendOtp and verifyOtp come through here, so they share one queue. It is built on the
     * first call and again only after onDestroy has cleared it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping shuts down the queue's dispatcher threads; clearing the field lets
        // getRequestQueue build a new one if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
