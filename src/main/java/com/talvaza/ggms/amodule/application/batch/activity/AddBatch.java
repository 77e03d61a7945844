/*
 * Screen for creating a new batch or editing an existing one, with a name, a limit and opening and
 * closing times. onCreate reads session values from the "appSession" preferences and picks the
 * mode. A serialized BatchItem under "batchdata" means edit, and fillForm copies it into the
 * inputs; no extra means add. SubmitClickListener validates the inputs, writes batchName,
 * batchLimit, fromTime and toTime into this activity's fields, and then calls addBatch or
 * updateBatch. Both send a POST through one lazily created Volley queue; their listeners dismiss
 * the shared progressDialog and, on success, open ManageBatch and finish this screen.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.batch.list.BatchItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddBatch extends AppCompatActivity {
    LinearLayout mainLayout;
    EditText batchNameInput, batchLimitInput;
    TimePicker openTimePicker, closeTimePicker;
    Button submitButton;
    ProgressDialog progressDialog;
    String baseUrl, gymId, userId;
    /**
     * mode is "add" or "update" once onCreate has run, and SubmitClickListener calls addBatch only
     * for "add". editId stays empty in add mode and is set by fillForm in edit mode.
     */
    String batchName, batchLimit, fromTime, toTime, mode = "", editId = "";
    BatchItem batchData;
    /**
     * Created on first use by getRequestQueue, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue on the first call and reuses it afterwards, so add and update share one
     * queue. After onDestroy clears the field, a later call would build a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Sends the new batch to add_batch.php. Every value, including the gym and user ids from the
     * session, goes in the URL query string and no body is set. batchName, batchLimit, fromTime
     * and toTime must already have been filled by SubmitClickListener.
     */
    final void addBatch() {
        // A new dialog is stored in the field on each call, so the listeners dismiss the one that
        // is showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        String addUrl = baseUrl + "/add_batch.php";
        Uri.Builder uri = Uri.parse(addUrl).buildUpon();
        uri.appendQueryParameter("batch", batchName);
        uri.appendQueryParameter("b_limit", batchLimit);
        uri.appendQueryParameter("from_time", fromTime);
        uri.appendQueryParameter("to_time", toTime);
        uri.appendQueryParameter("gymid", gymId);
        uri.appendQueryParameter("log_by", userId);

        String url = uri.build().toString();

        // method 1 is POST
        AddBatchRequest request = new AddBatchRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new AddBatchResponseListener(this), new AddBatchErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Works like addBatch but targets update_batch.php and adds editId as "edit", so the server
     * knows which record to change. editId comes from fillForm, so this call only has a record id
     * in edit mode.
     */
    final void updateBatch() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        String updateUrl = baseUrl + "/update_batch.php";
        Uri.Builder uri = Uri.parse(updateUrl).buildUpon();
        uri.appendQueryParameter("edit", editId);
        uri.appendQueryParameter("batch", batchName);
        uri.appendQueryParameter("b_limit", batchLimit);
        uri.appendQueryParameter("from_time", fromTime);
        uri.appendQueryParameter("to_time", toTime);
        uri.appendQueryParameter("gymid", gymId);
        uri.appendQueryParameter("log_by", userId);

        String url = uri.build().toString();
        UpdateBatchRequest request = new UpdateBatchRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new UpdateBatchResponseListener(this), new UpdateBatchErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Copies batchData into the inputs. A limit that is null, the text "null" or "0" is shown as
     * an empty field. Times are parsed as 24-hour "HH:mm"; for example, "18:30" sets a picker to
     * hour 18 and minute 30. If either time is "00:00" or empty, neither picker is touched and
     * both keep their defaults.
     */
    private void fillForm() {
        editId = batchData.getId();
        String batch = batchData.getBatch();
        String bLimit = batchData.getLimit();
        String fromTime = batchData.getFromTime();
        String toTime = batchData.getToTime();
        if (bLimit == null || bLimit.equalsIgnoreCase("null") || bLimit.equalsIgnoreCase("0")) {
            bLimit = "";
        }

        batchNameInput.setText(batch);
        batchLimitInput.setText(bLimit);
        if (!fromTime.equalsIgnoreCase("00:00") && !toTime.equalsIgnoreCase("00:00") && !fromTime.equalsIgnoreCase("") && !toTime.equalsIgnoreCase("")) {
            SimpleDateFormat time24HRS = new SimpleDateFormat("HH:mm");
            //setting start time value to TimePicker
            try {
                Date start = time24HRS.parse(fromTime);
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(start);
                // setHour and setMinute exist only from API 23, so on older devices the picker
                // keeps its current time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openTimePicker.setHour(startCalendar.get(Calendar.HOUR_OF_DAY));
                    openTimePicker.setMinute(startCalendar.get(Calendar.MINUTE));
                }
            } catch (ParseException e) {
                // A malformed time leaves only that picker unchanged; the other time is still
                // parsed in its own try block.
                e.printStackTrace();
            }
            try {
                Date stop = time24HRS.parse(toTime);
                Calendar stopCalendar = Calendar.getInstance();
                stopCalendar.setTime(stop);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    closeTimePicker.setHour(stopCalendar.get(Calendar.HOUR_OF_DAY));
                    closeTimePicker.setMinute(stopCalendar.get(Calendar.MINUTE));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        batchNameInput.setText(batch);
        // Moves the cursor to the end of the loaded name so that typing continues after the
        // existing text.
        batchNameInput.setSelection(batchNameInput.getText().length());
    }

    /**
     * Back always opens MainActivity as a new screen and closes this one, rather than returning to
     * whatever started this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Stopping the queue halts its dispatchers, so queued requests do not run after the activity
     * is gone. Nulling the field keeps getRequestQueue from handing back a stopped queue.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_add_batch);
        // false makes both pickers show a 12-hour clock. getHour still reports 0 to 23, and
        // SubmitClickListener relies on that.
        boolean is24 = false;

        // Session values fall back to empty strings when they are missing, so requests would then
        // carry an empty base URL, gym id or user id.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        batchNameInput = (EditText) findViewById(R.id.et_batch);
        batchLimitInput = (EditText) findViewById(R.id.et_limit);
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        openTimePicker = (TimePicker) findViewById(R.id.tp_open);
        openTimePicker.setIs24HourView(is24);
        closeTimePicker = (TimePicker) findViewById(R.id.tp_close);
        closeTimePicker.setIs24HourView(is24);
        submitButton = (Button) findViewById(R.id.btn_submit);

        // Edit mode depends only on whether the "batchdata" extra is present; the null check below
        // only guards fillForm.
        if (getIntent().getSerializableExtra("batchdata") != null) {
            batchData = (BatchItem) getIntent().getSerializableExtra("batchdata");
            getSupportActionBar().setTitle("Edit Batch");
            submitButton.setText("Update");
            mode = "update";
            if (!(batchData == null)) {
                fillForm();
            }
        } else {
            getSupportActionBar().setTitle("Add Batch");
            submitButton.setText("Submit");
            mode = "add";
        }

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
