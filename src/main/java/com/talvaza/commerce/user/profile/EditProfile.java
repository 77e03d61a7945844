/*
 * Screen for editing the stored user's name, phone, email and date of birth. onCreate fills the
 * fields from two SharedPreferences stores, one with server and gym settings and one with the
 * user's details, and wires the submit and date-of-birth listeners. updateUser shows a blocking
 * progress dialog and queues a POST through a lazily created Volley queue, which onDestroy stops.
 * showDatePicker opens a date dialog seeded with today and hands the chosen date to
 * DateSetListener with the target TextView.
 */
package com.talvaza.commerce.user.profile;

import android.app.DatePickerDialog;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;

public class EditProfile extends AppCompatActivity {

    EditText nameInput, phoneInput, emailInput;
    TextView dobView;
    Button submitButton;

    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    DatePickerDialog datePickerDialog;

    String userId, userName, userMobile, userEmail, userDob;

    ProgressDialog progressDialog;

    private RequestQueue requestQueue;

    String userBaseUrl, gymUrl, gymId, orgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_edit_profile_c);

        getSupportActionBar().setTitle(getString(R.string.e_profile));


        nameInput = (EditText) findViewById(R.id.et_name);
        emailInput = (EditText) findViewById(R.id.et_email);
        phoneInput = (EditText) findViewById(R.id.et_ph_number);
        dobView= (TextView) findViewById(R.id.tv_dob);
        submitButton = (Button) findViewById(R.id.btn_submit);

        //SharedPreferences  session
        final SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl=sharedPreferences.getString("userBaseUrl", "");
        gymId=sharedPreferences.getString("gymSubsID", "");
        gymUrl=sharedPreferences.getString("userGymUrl", "");
        orgId=sharedPreferences.getString("org_id", "");

        //SharedPreferences  session
        final SharedPreferences userSession = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId=userSession.getString("user_Id", "");
        userName=userSession.getString("user_Name", "");
        userMobile=userSession.getString("user_Mobile", "");
        userEmail=userSession.getString("user_Email", "");
        userDob=userSession.getString("user_Dob", "");

        nameInput.setText(userName);
        phoneInput.setText(userMobile);
        emailInput.setText(userEmail);
        dobView.setText(userDob);

        submitButton.setOnClickListener(new EditProfileSubmitListener(this));
        dobView.setOnClickListener(new EditProfileFieldClickListener(this));
    }


    /**
     * Shows a non-cancelable progress dialog, then queues a POST to userBaseUrl plus
     * /cart/update_user.php. The entered values go to the request and to its response listener.
     */
    final void updateUser(String name,String mail,String num,String dateOfBirth) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.updating));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The query-string URL built here is only logged. The request below targets the bare
        // endpoint and gets the values through its constructor instead.
        Uri.Builder builder = Uri.parse(userBaseUrl + "/cart/update_user.php").buildUpon();
        builder.appendQueryParameter("name", name);
        builder.appendQueryParameter("mobile", num);
        builder.appendQueryParameter("email", mail);
        builder.appendQueryParameter("d_o_b", dateOfBirth);
        builder.appendQueryParameter("id", userId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("org_id", orgId);


        Log.e("UpdateUserApi", builder.build().toString());

        final Response.Listener<String> updateUserResponseListener = new UpdateProfileResponseListener(this,name,num,mail,dateOfBirth);
        final Response.ErrorListener updateUserErrorListener = new UpdateProfileErrorListener(this);

        Request<String> request = new UpdateProfileRequest(this, Request.Method.POST, userBaseUrl + "/cart/update_user.php", updateUserResponseListener, updateUserErrorListener,name,num,mail,dateOfBirth);
        // FixedRetryPolicy replaces Volley's default retry policy for this request.
        request.setRetryPolicy(new FixedRetryPolicy(this));
        // The request queue is created once and reused for later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads when the screen goes away. Setting it to
        // null means a later updateUser call would build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard only when some view has focus. With no focused view there is no
     * window token, so the call is skipped.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Static helper that forwards to showDatePicker on the given screen.
     */
    static void openDatePicker(EditProfile profile, TextView view) {
        profile.showDatePicker(view);
    }

    /**
     * Seeds the dialog with today's date each time, not with the date already shown.
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so January is 0.
     */
    void showDatePicker(final TextView dobView) {

        Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, new DateSetListener(this,dobView),pickerYear, pickerMonth, pickerDay);
        datePickerDialog.show();

        // Capping the picker at the current time stops it from offering future dates.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }
}
