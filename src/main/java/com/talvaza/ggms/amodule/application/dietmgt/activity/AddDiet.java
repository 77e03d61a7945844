/*
 * Shows a form for a diet plan with six time, quantity and food slots, working in add mode or edit
 * mode depending on whether the "dietData" extra is present. onCreate reads the server base URL,
 * gym id and user id from the "appSession" preferences, binds the views and, in edit mode, copies
 * the Diet into them through populateFields. Each time slot opens a 12-hour picker through
 * showTimePicker. submitDiet posts to add_diet.php and updateDiet posts to update_diet.php. Both
 * send the activity's string fields as query parameters, with times converted to 24-hour form, and
 * both use one Volley queue that is created lazily and stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.diet.Diet;

public class AddDiet extends androidx.appcompat.app.AppCompatActivity {

    LinearLayout mainLayout;
    android.app.TimePickerDialog timePickerDialog;
    private int hour;
    private int minute;
    String gymSubsId, logUserId, baseUrl;
    Button submitButton;
    TextView time1View, time2View, time3View, time4View, time5View, time6View;
    EditText commentField, prescribedField;
    EditText dietCategoryField, qty1Field, food1Field, qty2Field, dietNameField1, qty3Field, qty4Field, qty5Field, qty6Field,
            food3Field, food4Field, food5Field, food6Field;
    String dietName, time1, qty1, food1, time2, qty2, food2, time3, qty3, food3, time4, qty4, food4, time5, qty5, food5,
            time6, qty6, food6, comments, prescribed;
    /**
     * mode is set to "add" or "update" in onCreate. editId stays empty in add mode and becomes the
     * Diet's id in populateFields; updateDiet sends it as "edit".
     */
    String mode = "", editId = "";
    Diet dietToEdit;
    /**
     * A new dialog is stored here on each submit or update, so this field only ever reaches the
     * most recent one.
     */
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * submitDiet and updateDiet share this single queue, which is created on first use rather than
     * in onCreate.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * The queue is stopped only if it was ever created, so queued requests are not dispatched once
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * dietName, time1 through food6, comments and prescribed are never assigned in this class, so
     * they must be filled before this call. gymSubsId and logUserId come from the session in
     * onCreate.
     */
    final void submitDiet() {
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        // Each time value passes through toTwentyFourHourTime, so a slot whose text does not parse
        // as "h:mm a" is sent as an empty string.
        Uri uri = Uri.parse(baseUrl + "/add_diet.php").buildUpon()
                .appendQueryParameter("diet_name", dietName)
                .appendQueryParameter("time", toTwentyFourHourTime(time1))
                .appendQueryParameter("qty", qty1)
                .appendQueryParameter("food", food1)
                .appendQueryParameter("time2", toTwentyFourHourTime(time2))
                .appendQueryParameter("qty2", qty2)
                .appendQueryParameter("food2", food2)
                .appendQueryParameter("time3", toTwentyFourHourTime(time3))
                .appendQueryParameter("qty3", qty3)
                .appendQueryParameter("food3", food3)
                .appendQueryParameter("time4", toTwentyFourHourTime(time4))
                .appendQueryParameter("qty4", qty4)
                .appendQueryParameter("food4", food4)
                .appendQueryParameter("time5", toTwentyFourHourTime(time5))
                .appendQueryParameter("qty5", qty5)
                .appendQueryParameter("food5", food5)
                .appendQueryParameter("time6", toTwentyFourHourTime(time6))
                .appendQueryParameter("qty6", qty6)
                .appendQueryParameter("food6", food6)
                .appendQueryParameter("comments", comments)
                .appendQueryParameter("prescribed", prescribed)
                .appendQueryParameter("gymid", gymSubsId)
                .appendQueryParameter("log_by", logUserId)
                .build();
        String address = uri.toString();
        // Any space still present in the built string is replaced with %20 before the request is
        // queued as a POST.
        UpdateDietRequest request = new UpdateDietRequest(this, Request.Method.POST, address.replaceAll(" ", "%20"),
                new UpdateDietResponseListener(this), new UpdateDietErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * Sends the same parameters as submitDiet, plus "edit" carrying editId, to update_diet.php,
     * with its own request and listener classes.
     */
    final void updateDiet() {
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        Uri uri = Uri.parse(baseUrl + "/update_diet.php").buildUpon()
                .appendQueryParameter("edit", editId)
                .appendQueryParameter("diet_name", dietName)
                .appendQueryParameter("time", toTwentyFourHourTime(time1))
                .appendQueryParameter("qty", qty1)
                .appendQueryParameter("food", food1)
                .appendQueryParameter("time2", toTwentyFourHourTime(time2))
                .appendQueryParameter("qty2", qty2)
                .appendQueryParameter("food2", food2)
                .appendQueryParameter("time3", toTwentyFourHourTime(time3))
                .appendQueryParameter("qty3", qty3)
                .appendQueryParameter("food3", food3)
                .appendQueryParameter("time4", toTwentyFourHourTime(time4))
                .appendQueryParameter("qty4", qty4)
                .appendQueryParameter("food4", food4)
                .appendQueryParameter("time5", toTwentyFourHourTime(time5))
                .appendQueryParameter("qty5", qty5)
                .appendQueryParameter("food5", food5)
                .appendQueryParameter("time6", toTwentyFourHourTime(time6))
                .appendQueryParameter("qty6", qty6)
                .appendQueryParameter("food6", food6)
                .appendQueryParameter("comments", comments)
                .appendQueryParameter("prescribed", prescribed)
                .appendQueryParameter("gymid", gymSubsId)
                .appendQueryParameter("log_by", logUserId)
                .build();
        String address = uri.toString();
        SaveDietRequest request = new SaveDietRequest(this, Request.Method.POST, address.replaceAll(" ", "%20"),
                new UpdateDietErrorMsgListener(this), new AddDietErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * Expects dietToEdit to be non-null and the views to be bound, which onCreate ensures by
     * calling this after every findViewById.
     */
    private void populateFields() {
        editId = dietToEdit.getDietId();
        String dietCategory = dietToEdit.getCategory();
        String time_1 = dietToEdit.getTime1();
        String qty_1 = dietToEdit.getQty1();
        String food_1 = dietToEdit.getFood1();
        String time_2 = dietToEdit.getTime2();
        String qty_2 = dietToEdit.getQty2();
        String food_2 = dietToEdit.getFood2();
        String time_3 = dietToEdit.getTime3();
        String qty_3 = dietToEdit.getQty3();
        String food_3 = dietToEdit.getFood3();
        String time_4 = dietToEdit.getTime4();
        String qty_4 = dietToEdit.getQty4();
        String food_4 = dietToEdit.getFood4();
        String time_5 = dietToEdit.getTime5();
        String qty_5 = dietToEdit.getQty5();
        String food_5 = dietToEdit.getFood5();
        String time_6 = dietToEdit.getTime6();
        String qty_6 = dietToEdit.getQty6();
        String food_6 = dietToEdit.getFood6();
        String comment = dietToEdit.getRemark();
        String prescribed = dietToEdit.getMemo();

        dietCategoryField.setText(dietCategory);
        time1View.setText(time_1);
        time2View.setText(time_2);
        time3View.setText(time_3);
        time4View.setText(time_4);
        time5View.setText(time_5);
        time6View.setText(time_6);
        qty1Field.setText(qty_1);
        qty2Field.setText(qty_2);
        qty3Field.setText(qty_3);
        qty4Field.setText(qty_4);
        qty5Field.setText(qty_5);
        qty6Field.setText(qty_6);
        food1Field.setText(food_1);
        // dietNameField1 is bound to R.id.et_food2 in onCreate, so it holds the second food slot.
        dietNameField1.setText(food_2);
        food3Field.setText(food_3);
        food4Field.setText(food_4);
        food5Field.setText(food_5);
        food6Field.setText(food_6);
        commentField.setText(comment);
        prescribedField.setText(prescribed);

        // Moves the cursor to the end of each filled EditText so that typing appends to the
        // existing text. The time slots are TextViews and are not included.
        dietCategoryField.setSelection(dietCategoryField.getText().length());
        qty1Field.setSelection(qty1Field.getText().length());
        qty2Field.setSelection(qty2Field.getText().length());
        qty3Field.setSelection(qty3Field.getText().length());
        qty4Field.setSelection(qty4Field.getText().length());
        qty5Field.setSelection(qty5Field.getText().length());
        qty6Field.setSelection(qty6Field.getText().length());
        food1Field.setSelection(food1Field.getText().length());
        dietNameField1.setSelection(dietNameField1.getText().length());
        food3Field.setSelection(food3Field.getText().length());
        food4Field.setSelection(food4Field.getText().length());
        food5Field.setSelection(food5Field.getText().length());
        food6Field.setSelection(food6Field.getText().length());

    }

    /**
     * Turns 24-hour text into 12-hour text, for example "14:05" into "2:05 PM". The AM/PM marker
     * follows the default locale, and unparseable input yields "".
     */
    public String toTwelveHourTime(String time) {
        SimpleDateFormat in = new SimpleDateFormat("HH:mm");
        SimpleDateFormat out = new SimpleDateFormat("h:mm a");
        String returnStr = "";
        try {
            Date date = in.parse(time);
            returnStr = out.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnStr;
    }

    /**
     * Turns picker text into the 24-hour form the server receives, for example "2:05 PM" into
     * "14:05" and "12:30 AM" into "00:30". On a ParseException the empty string is returned and
     * sent.
     */
    public String toTwentyFourHourTime(String time) {
        SimpleDateFormat in = new SimpleDateFormat("h:mm a");
        SimpleDateFormat out = new SimpleDateFormat("HH:mm");
        String returnStr = "";
        try {
            Date date = in.parse(time);
            returnStr = out.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnStr;
    }

    /**
     * Always opens ManageDiet and finishes this activity, instead of returning to whatever was
     * previously on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ManageDiet.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_add_diet);

        // Any missing key defaults to an empty string, so baseUrl, gymSubsId and logUserId are
        // never null.
        SharedPreferences session = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        gymSubsId = session.getString("gymSubsID", "");
        logUserId = session.getString("userId", "");

        dietCategoryField = findViewById(R.id.et_dietcat);
        time1View = findViewById(R.id.et_time1);
        qty1Field = findViewById(R.id.et_qty1);
        food1Field = findViewById(R.id.et_food1);
        time2View = findViewById(R.id.et_time2);
        qty2Field = findViewById(R.id.et_qty2);
        dietNameField1 = findViewById(R.id.et_food2);
        time3View = findViewById(R.id.et_time3);
        qty3Field = findViewById(R.id.et_qty3);
        food3Field = findViewById(R.id.et_food3);
        time4View = findViewById(R.id.et_time4);
        qty4Field = findViewById(R.id.et_qty4);
        food4Field = findViewById(R.id.et_food4);
        time5View = findViewById(R.id.et_time5);
        qty5Field = findViewById(R.id.et_qty5);
        food5Field = findViewById(R.id.et_food5);
        time6View = findViewById(R.id.et_time6);
        qty6Field = findViewById(R.id.et_qty6);
        food6Field = findViewById(R.id.et_food6);
        commentField = findViewById(R.id.et_dietcomment);
        prescribedField = findViewById(R.id.et_dietprescribed);

        mainLayout = findViewById(R.id.mainll);
        submitButton = findViewById(R.id.btn_submit);

        // The presence of the Serializable "dietData" extra alone selects edit mode, which sets
        // the title, the button label and mode.
        if (getIntent().getSerializableExtra("dietData") != null) {
            dietToEdit = (Diet) getIntent().getSerializableExtra("dietData");
            getSupportActionBar().setTitle("Edit Diet");
            submitButton.setText("Update");
            mode = "update";
            if (dietToEdit != null) {
                populateFields();
            }
        } else {
            getSupportActionBar().setTitle("Add Diet");
            submitButton.setText("Submit");
            mode = "add";
        }

        // Each time slot gets its own listener class, and the submit button's listener decides
        // what happens on save.
        time1View.setOnClickListener(new TimeField1ClickListener(this));
        time2View.setOnClickListener(new TimeField2ClickListener(this));
        time3View.setOnClickListener(new TimeField3ClickListener(this));
        time4View.setOnClickListener(new TimeField4ClickListener(this));
        time5View.setOnClickListener(new TimeField5ClickListener(this));
        time6View.setOnClickListener(new TimeField6ClickListener(this));
        submitButton.setOnClickListener(new SaveDietClickListener(this));
    }

    /**
     * The picker opens at the current time in 12-hour mode (the false argument). The chosen time
     * goes to a TimePickedListener that holds the target TextView. hour and minute are overwritten
     * on each call.
     */
    void showTimePicker(android.widget.TextView time) {
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        timePickerDialog = new android.app.TimePickerDialog(AddDiet.this,
                new TimePickedListener(this, time),
                hour, minute, false);
        timePickerDialog.show();
    }
}
