/*
 * Login screen that sends a mobile number to the cart login endpoint, then takes a five-digit code
 * through a row of pin boxes. Digits are typed into pinHidden. onTextChanged copies each new
 * character into its box and stores the whole code once five are present. onKey turns delete into
 * trimming pinHidden's text, which runs onTextChanged again. Focus on any visible box is moved to
 * pinHidden. Server settings come from the appSession preferences, and sendOtp creates a single
 * Volley queue that onDestroy stops.
 */
package com.talvaza.commerce.window;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.commerce.R;
import com.talvaza.ggms.window.ExitActivity;
import com.talvaza.commerce.otp.listener.PinInputListener;

public class appLoginWithOtp extends AppCompatActivity implements View.OnFocusChangeListener, View.OnKeyListener, TextWatcher, PinInputListener {
    LinearLayout mobileLayout;
    LinearLayout otpLayout;
    EditText mobileField;
    ScrollView scrollView;
    RelativeLayout otpForm;
    Button cancelButton;
    Button verifyButton;
    Button resendButton;
    TextView otpText;
    ProgressDialog progressDialog;
    Button generateOtpButton;
    String baseUrl;
    String gymSubsId;
    String gymUrl;
    String orgId;
    private EditText pinFirst;
    private EditText pinForth;
    private EditText pinFifth;
    EditText pinHidden;
    /**
     * Set only by onTextChanged: the full text at five characters, and empty at zero or four. It
     * stays null until one of those lengths is first reached.
     */
    private String pinValue;
    private EditText pinSecond;
    private EditText pinThird;
    private boolean pinReady = true;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_app_login_with_otp_c);
        // Missing keys fall back to "", so these fields are never null.
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");
        gymUrl = appSession.getString("userGymUrl", "");
        orgId = appSession.getString("org_id", "");
        // A second preferences file, App_Session, is handed to the verify and resend click
        // handlers and wiped by onBackPressed.
        SharedPreferences appSession2 = getSharedPreferences("App_Session", MODE_PRIVATE);
        mobileLayout = (LinearLayout) findViewById(R.id.lin_1);
        otpLayout = (LinearLayout) findViewById(R.id.lin_2);
        mobileField = (EditText) findViewById(R.id.mobile_no);
        generateOtpButton = (Button) findViewById(R.id.bttngenerateotp);
        scrollView = (ScrollView) findViewById(R.id.scroll_main);
        otpForm = (RelativeLayout) findViewById(R.id.otp_form);
        cancelButton = (Button) findViewById(R.id.otpbttncancel);
        verifyButton = (Button) findViewById(R.id.otpbttnverify);
        resendButton = (Button) findViewById(R.id.otpbttresend);
        otpText = (TextView) findViewById(R.id.otp_text);
        progressDialog = new ProgressDialog(this);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_phone);
        mobileField.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        generateOtpButton.setOnClickListener(new OtpVerifyClick(this));
        // initPinViews must run before setPinListeners, because the listeners are attached to the
        // fields it assigns; in the other order the calls would throw NullPointerException.
        initPinViews();
        setPinListeners();
        verifyButton.setOnClickListener(new OtpSubmitClick(this, appSession2));
        resendButton.setOnClickListener(new OtpResendClick(this, appSession2));
        cancelButton.setOnClickListener(new OtpLogoutClick(this));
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
        // Only pinHidden gets the TextWatcher, so only its text drives the boxes. The five boxes
        // get focus and key listeners, and pinHidden gets a key listener as well.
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
     * Makes the field focusable, including in touch mode, before asking for focus, since
     * requestFocus does nothing on a view that cannot take focus. A null field is ignored.
     */
    public static void forceFocus(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }

    /**
     * Asks the input method to show the keyboard for this field with no flags. Null is ignored.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard comes up as a phone keypad.
            editText.setRawInputType(InputType.TYPE_CLASS_PHONE);
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    /**
     * Uses the window token of the given view, so any view in this window would work;
     * onTextChanged passes pinFifth once the fifth digit arrives.
     */
    public void hideKeyboardFor(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Returns the value kept by onTextChanged, so a caller sees a code only after exactly five
     * characters were present.
     */
    public String getPinValue() {
        return pinValue;
    }

    // Any visible pin box hands focus over to the hidden field that takes the input
    @Override
    public void onFocusChange(View view, boolean z) {
        // z is true when the view gains focus. A box losing focus is ignored, and a view that is
        // none of the five boxes matches no branch.
        int id = view.getId();
        if (id == R.id.pin_first_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id == R.id.pin_second_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id == R.id.pin_third_edittext) {
            if (z) {
                forceFocus(pinHidden);
                showKeyboard(pinHidden);
            }
        } else if (id == R.id.pin_forth_edittext && z) {
            forceFocus(pinHidden);
            showKeyboard(pinHidden);
        } else if (id == R.id.pin_fifth_edittext && z) {
            forceFocus(pinHidden);
            showKeyboard(pinHidden);
        }
    }

    @Override
    public void onBackPressed() {
        // Every key in App_Session is cleared before exit. apply writes to disk in the background,
        // but the in-memory preferences are empty at once.
        SharedPreferences.Editor edit = getSharedPreferences("App_Session", MODE_PRIVATE).edit();
        edit.clear();
        edit.apply();
        ExitActivity.exitApplication(this);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Key-up events fall through and return false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Delete on the hidden field clears the last entered digit
            if (view.getId() == R.id.pin_hidden_edittext && keyCode == KeyEvent.KEYCODE_DEL) {
                // The box to blank is chosen by the length before deleting; with three digits
                // entered, pinThird is cleared.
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
                // This check keeps subSequence from getting an end index of -1 when pinHidden is
                // already empty.
                if (pinHidden.length() > 0) {
                    EditText editText = pinHidden;
                    // setText fires onTextChanged with the shorter text. For "123" the text
                    // becomes "12", and that handler rewrites pinSecond and blanks pinThird
                    // through pinFifth.
                    editText.setText(editText.getText().subSequence(0, pinHidden.length() - 1));
                    pinHidden.post(new LoginOtpCursorEndRunnable(this));
                }
                // Returning true consumes the delete, so the EditText's own delete handling does
                // not remove a second character.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2
                    || keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_5
                    || keyCode == KeyEvent.KEYCODE_6 || keyCode == KeyEvent.KEYCODE_7 || keyCode == KeyEvent.KEYCODE_8
                    || keyCode == KeyEvent.KEYCODE_9) {
                // Digit keys only set pinReady and return false, so the digit still reaches the
                // field.
                pinReady = true;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // All five boxes get the otp_drawable background first, and one box is reset again below.
        highlightPinField(pinFirst);
        highlightPinField(pinSecond);
        highlightPinField(pinThird);
        highlightPinField(pinForth);
        highlightPinField(pinFifth);
        // Each length writes only the newest character into its box and blanks the boxes after it,
        // so earlier boxes keep what earlier calls wrote. A length above five matches no branch
        // and leaves the boxes and pinValue as they were.
        int length = charSequence.length();
        if (length == 0) {
            resetPinField(pinFirst);
            pinFirst.setText("");
            // pinValue is cleared here and at four digits, and set at exactly five, so a deleted
            // digit leaves no earlier code behind.
            pinValue = "";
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
            pinValue = "";
        } else if (length == 5) {
            // Typing 4, 8, 1, 5, 9 fills pinFirst to pinFifth one call at a time; at this fifth
            // call pinValue becomes "48159" and the keyboard is hidden.
            pinFifth.setText("" + charSequence.charAt(4));
            pinValue = charSequence.toString();
            hideKeyboardFor(pinFifth);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * setBackground exists from API 16 (JELLY_BEAN); older releases use setBackgroundDrawable. A
     * null view or drawable leaves the background as it is.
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
     * Loads R.drawable.otp_drawable from resources on every call, as resetPinField does.
     */
    private void highlightPinField(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.otp_drawable));
    }

    private void resetPinField(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.otp_drawable));
    }

    /**
     * Shows the progress dialog and posts to baseUrl + /cart/login.php. The Uri built here only
     * feeds the log line: the request goes to the bare URL, and OtpLoginRequest carries mobile,
     * gymid and org_id in the form body. Responses go to OtpLoginResponseListener and failures to
     * OtpConnectionErrorListener, and LoginWithOtpRetryPolicy replaces Volley's default retry
     * policy.
     */
    final void sendOtp(String mobile) {
        progressDialog.show();
        Uri.Builder buildUpon = Uri.parse(baseUrl + "/cart/login.php").buildUpon();
        buildUpon.appendQueryParameter("mobile", mobile);
        buildUpon.appendQueryParameter("gymid", gymSubsId);
        buildUpon.appendQueryParameter("org_id", orgId);
        Log.e("GenetareOtp", buildUpon.toString());
        Request<String> request = new OtpLoginRequest(this, Request.Method.POST, baseUrl + "/cart/login.php", new OtpLoginResponseListener(this), new OtpConnectionErrorListener(this), mobile);
        request.setRetryPolicy(new LoginWithOtpRetryPolicy(this));
        // One request queue is created on first use and reused until the screen is destroyed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue shuts down its dispatcher threads. Clearing the field means a later
        // sendOtp would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
