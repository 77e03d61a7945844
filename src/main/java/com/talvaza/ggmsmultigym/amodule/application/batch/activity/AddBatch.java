/*
 * Form screen for creating or editing a batch: its name, member limit and start and end times.
 * onCreate reads the server base URL and the gym and user ids from the "appSession" preferences,
 * and a Batch passed as the "batchdata" extra switches the form into update mode and prefills it.
 * SubmitClickListener copies the inputs into this screen's fields and calls createBatch or
 * updateBatch, which POST to add_batch.php or update_batch.php with the values as query
 * parameters. Each send method first creates progressDialog, which the response and error
 * listeners dismiss, and on success the response listeners open ManageBatch and finish this
 * screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.batch.list2.Batch;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddBatch extends AppCompatActivity {
    /**
     * Read once from the "appSession" preferences in onCreate; a missing key becomes an empty
     * string.
     */
    String baseUrl, permission, userId;

    /**
     * batchName, batchLimit, fromTime and toTime are filled by SubmitClickListener just before a
     * send method reads them.
     */
    String gymId, batchName, batchLimit, fromTime, toTime;
    /**
     * editId stays empty in add mode and is set from the Batch in populateForm.
     */
    String mode = "", editId = ""; // mode is "add" or "update"
    EditText batchNameInput, batchLimitInput;
    LinearLayout layout;
    TimePicker startTimePicker, endTimePicker;
    Button submitButton;
    ProgressDialog progressDialog;
    /**
     * Set only when the intent carries the "batchdata" extra.
     */
    Batch batchData;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy.
     */
    RequestQueue requestQueue;


    @Override
    public void onBackPressed() {
        // Back only closes the form, without sending anything.
        finish();
    }

    /**
     * One queue serves every request from this activity instance; after onDestroy clears the
     * field, a later call would build a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, and clearing the field lets getRequestQueue
        // create a fresh one if it is needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_batch_m);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both pickers use the 12-hour AM/PM view, but SubmitClickListener still reads hours as 0
        // to 23 from them.
        Boolean is24Hour=false;
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        permission = sp.getString("userPermission", "");
        gymId = sp.getString("gymSubsID", "");
        userId = sp.getString("userId", "");
        batchNameInput = (EditText) findViewById(ResourceIds.et_batch);
        batchLimitInput = findViewById(ResourceIds.et_limit);
        layout = findViewById(ResourceIds.mainll);
        startTimePicker = findViewById(ResourceIds.tp_open);
        startTimePicker.setIs24HourView(is24Hour);
        endTimePicker = findViewById(ResourceIds.tp_close);
        endTimePicker.setIs24HourView(is24Hour);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);

        // The presence of the extra alone picks update mode; without it the form starts blank in
        // add mode.
        if (getIntent().getSerializableExtra("batchdata") != null) {
            batchData = (Batch) getIntent().getSerializableExtra("batchdata");
            getSupportActionBar().setTitle(StringIds.edit_batch);
            submitButton.setText(getString(StringIds.update));
            mode = "update";

            if (batchData != null) {
                populateForm();

            }
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_batch));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
        }
        // One listener serves both modes because it reads mode at click time.
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
    //create new batch
    final void createBatch() {
        // Each call replaces the progressDialog field with a new dialog, and the listeners dismiss
        // whichever one the field holds.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String absoluteURL = baseUrl + "/add_batch.php";
        Uri.Builder builder = Uri.parse(absoluteURL).buildUpon();
        builder.appendQueryParameter("batch", batchName);
        builder.appendQueryParameter("b_limit", batchLimit);
        builder.appendQueryParameter("from_time", fromTime);
        builder.appendQueryParameter("to_time", toTime);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String apiUrl = builder.build().toString();
        // appendQueryParameter already encodes the values, so this replacement mainly turns spaces
        // in the stored base URL into %20.
        apiUrl = apiUrl.replaceAll(" ", "%20");
        // The values travel in the query string; the request adds no body parameters.
        AddBatchRequest jsonReq = new AddBatchRequest(this,Request.Method.POST,apiUrl,new AddBatchResponseListener(this),new AddBatchErrorListener(this));
        getRequestQueue().add(jsonReq);
    }


    //update existing batch
    final void updateBatch() {
        // Same steps as createBatch, apart from the endpoint and the "edit" parameter that carries
        // the batch id.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        String absoluteURL = baseUrl + "/update_batch.php";
        Uri.Builder builder = Uri.parse(absoluteURL).buildUpon();
        // editId comes from populateForm; if it was never set, the request sends an empty edit
        // value.
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("batch", batchName);
        builder.appendQueryParameter("b_limit", batchLimit);
        builder.appendQueryParameter("from_time", fromTime);
        builder.appendQueryParameter("to_time", toTime);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String apiUrl = builder.build().toString();
        apiUrl = apiUrl.replaceAll(" ", "%20");
        UpdateBatchRequest jsonReq = new UpdateBatchRequest(this,Request.Method.POST,apiUrl,new UpdateBatchResponseListener(this),new UpdateBatchErrorListener(this));
        getRequestQueue().add(jsonReq);
    }

    /**
     * Copies the batch into the form; onCreate calls it only in update mode, before the submit
     * listener is attached.
     */
    private void populateForm() {
        editId = batchData.getId();
        String name = batchData.getName();
        String limit = batchData.getCount();
        String from = batchData.getStartTime();
        String to = batchData.getEndTime();
        // A limit of null, the text "null" or "0" (case ignored) shows as an empty field, so
        // submitting it unchanged triggers the missing-limit message.
        limit = (limit == null || limit.equalsIgnoreCase("null") || limit.equalsIgnoreCase("0")) ? "" : limit;
        batchNameInput.setText(name);
        batchLimitInput.setText(limit);
        if (!from.equalsIgnoreCase("00:00") && !to.equalsIgnoreCase("00:00") && !from.equalsIgnoreCase("") && !to.equalsIgnoreCase("")) {
            // set the pickers only when both times are present
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");

            try {
                // For example, "07:30" gives hour 7 and minute 30; a time that fails to parse
                // leaves its picker at the current time.
                Date date = displayFormat.parse(from);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // setHour and setMinute exist only from API 23, so on older devices both pickers
                // keep their default time.
                if (Build.VERSION.SDK_INT >= 23) {
                    startTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                    startTimePicker.setMinute(calendar.get(Calendar.MINUTE));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Date date = displayFormat.parse(to);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (Build.VERSION.SDK_INT >= 23) {
                    endTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                    endTimePicker.setMinute(calendar.get(Calendar.MINUTE));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // Setting the name again and moving the selection to its length puts the caret after the
        // last character, e.g. at position 5 for "Yoga1".
        batchNameInput.setText(name);
        Editable etext = batchNameInput.getText();
        int position = etext.length();
        batchNameInput.setSelection(position);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow takes the same path as back.
        onBackPressed();
        return true;
    }

}
