/*
 * Screen for creating or editing a diet plan. A plan has a category name, six time/quantity/food
 * slots, comments and a "prescribed" note. onCreate picks add or update mode from the "dietData"
 * intent extra and, in update mode, fills the form from that item. Each time field opens a 12-hour
 * time picker. The submit listener calls saveNewDiet or updateDiet, which read the
 * dietName/dietTimeN/dietQtyN/dietFoodN/commentsText/prescribedText fields, so those must be set
 * first. Both methods convert times to 24-hour form and POST all values as URL query parameters
 * through one shared Volley queue.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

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

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.diet.adapter.DietItem;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddDiet extends AppCompatActivity  {
    /**
     * Form inputs: one category field, six quantity fields and six food fields (slot N matches
     * time N), plus comments and prescribed text.
     */
    EditText dietCategoryInput,qty1Input,qty2Input,qty3Input,qty4Input,qty5Input,qty6Input,food1Input,food2Input,food3Input,food4Input,food5Input,food6Input,commentsInput,prescribedInput;
    /**
     * Times are shown in read-only TextViews and set only through the time picker, so they hold
     * 12-hour text such as "2:30 PM".
     */
    TextView time1Input,time2Input,time3Input,time4Input,time5Input,time6Input;
    /**
     * Values sent to the server. Both save methods read these rather than the views, so they must
     * be copied from the inputs before saving.
     */
    String dietName, dietTime1,dietTime2,dietTime3,dietTime4,dietTime5,dietTime6, dietQty1, dietQty2,dietQty3,dietQty4,dietQty5,dietQty6,dietFood1,dietFood2,dietFood3,dietFood4,dietFood5,dietFood6, prescribedText,commentsText;
    /**
     * mode is "add" or "update". editId stays "" unless populateFields loads it from the diet
     * being edited.
     */
    String mode="", baseUrl, gymId, userId,orgId,editId="";
    ProgressDialog progressDialog;
    DietItem dietItem;
    LinearLayout mainLayout;
    Button submitButton;
    TimePickerDialog timePicker;
    private int hour;
    private int minute;
    /**
     * Static, so one queue is shared by every instance of this screen and outlives any single
     * activity.
     */
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * Back always opens the diet list screen and finishes this one, instead of returning to
     * whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AddDiet.this, ManageDiet.class);
        startActivity(intent);
        finish();
    }

    /**
     * Creates the queue lazily on first use. It uses the application context so the static queue
     * does not hold on to this activity.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_diet_m);
        // Session values saved at login. Each missing key becomes "", which would leave request
        // URLs relative or without ids.
        SharedPreferences pref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        orgId = pref.getString("selectedorgId", "");
        dietCategoryInput = (EditText) findViewById(ResourceIds.et_dietcat);
        time1Input = (TextView) findViewById(ResourceIds.et_time1);
        qty1Input = (EditText) findViewById(ResourceIds.et_qty1);
        food1Input = (EditText) findViewById(ResourceIds.et_food1);
        time2Input = (TextView) findViewById(ResourceIds.et_time2);
        qty2Input = (EditText) findViewById(ResourceIds.et_qty2);
        food2Input = (EditText) findViewById(ResourceIds.et_food2);
        time3Input = (TextView) findViewById(ResourceIds.et_time3);
        qty3Input = (EditText) findViewById(ResourceIds.et_qty3);
        food3Input = (EditText) findViewById(ResourceIds.et_food3);
        time4Input = (TextView) findViewById(ResourceIds.et_time4);
        qty4Input = (EditText) findViewById(ResourceIds.et_qty4);
        food4Input = (EditText) findViewById(ResourceIds.et_food4);
        time5Input = (TextView) findViewById(ResourceIds.et_time5);
        qty5Input = (EditText) findViewById(ResourceIds.et_qty5);
        food5Input = (EditText) findViewById(ResourceIds.et_food5);
        time6Input = (TextView) findViewById(ResourceIds.et_time6);
        qty6Input = (EditText) findViewById(ResourceIds.et_qty6);
        food6Input = (EditText) findViewById(ResourceIds.et_food6);
        commentsInput = (EditText) findViewById(ResourceIds.et_dietcomment);
        prescribedInput = (EditText) findViewById(ResourceIds.et_dietprescribed);
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);
        // A "dietData" extra means an existing DietItem is being edited. Without it the screen
        // adds a new plan, and dietItem stays null.
        if (getIntent().getSerializableExtra("dietData") != null) {
            dietItem = (DietItem) getIntent().getSerializableExtra("dietData");
            getSupportActionBar().setTitle(getString(StringIds.edit_diet));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_diet));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
        }
        // Only true in update mode, because dietItem is assigned only in the branch above.
        if (dietItem != null) {
            populateFields();
        }
        // Each time field gets its own listener; the six listeners are separate classes, one per
        // slot.
        time1Input.setOnClickListener(new ShowFirstPickerListener(this));
        time2Input.setOnClickListener(new ShowSecondPickerListener(this));
        time3Input.setOnClickListener(new ShowThirdPickerListener(this));
        time4Input.setOnClickListener(new ShowFourthPickerListener(this));
        time5Input.setOnClickListener(new ShowFifthPickerListener(this));
        time6Input.setOnClickListener(new ShowSixthPickerListener(this));
        submitButton.setOnClickListener(new SaveDietClickListener(this));
    }

    /**
     * The picker opens at the current wall-clock time, not at the time already shown in the field.
     * The last argument false selects a 12-hour clock with AM/PM.
     */
    void showTimePicker(final  TextView timeInput) {
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // The target field is handed to the time-set listener, so one method serves all six slots.
        timePicker = new TimePickerDialog(this, new DietTimeSetListener(this, timeInput), hour, minute, false);
        timePicker.show();
    }

    /**
     * Shows a progress dialog, builds the add URL from the form fields and the session ids, then
     * queues a POST. The response and failure listeners handle the result.
     */
    final void saveNewDiet() {
        progressDialog = new ProgressDialog(AddDiet.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // appendQueryParameter percent-encodes each value. The base URL itself is parsed as given.
        Uri.Builder builder = Uri.parse(baseUrl + "/add_diet.php").buildUpon();
        builder.appendQueryParameter("diet_name", dietName);

        // Each slot time goes from 12-hour to 24-hour form, e.g. "2:30 PM" becomes "14:30". A time
        // that fails to parse is sent as "".
        builder.appendQueryParameter("time", to24HourFormat(dietTime1));
        builder.appendQueryParameter("qty", dietQty1);
        builder.appendQueryParameter("food", dietFood1);

        builder.appendQueryParameter("time2", to24HourFormat(dietTime2));
        builder.appendQueryParameter("qty2", dietQty2);
        builder.appendQueryParameter("food2", dietFood2);

        builder.appendQueryParameter("time3", to24HourFormat(dietTime3));
        builder.appendQueryParameter("qty3", dietQty3);
        builder.appendQueryParameter("food3", dietFood3);

        builder.appendQueryParameter("time4", to24HourFormat(dietTime4));
        builder.appendQueryParameter("qty4", dietQty4);
        builder.appendQueryParameter("food4", dietFood4);

        builder.appendQueryParameter("time5", to24HourFormat(dietTime5));
        builder.appendQueryParameter("qty5", dietQty5);
        builder.appendQueryParameter("food5", dietFood5);

        builder.appendQueryParameter("time6", to24HourFormat(dietTime6));
        builder.appendQueryParameter("qty6", dietQty6);
        builder.appendQueryParameter("food6", dietFood6);

        builder.appendQueryParameter("comments", commentsText);
        builder.appendQueryParameter("prescribed", prescribedText);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        builder.appendQueryParameter("org_id", orgId);
        // Slots 2 to 6 carry a numeric suffix in their parameter names, while slot 1 uses the bare
        // names time, qty and food.
        String finalUrl = builder.build().toString();

        // Turns any literal space still present in the built URL, such as one in the base URL,
        // into %20 before sending.
        UpdateDietRequest stringRequest = new UpdateDietRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new AddDietResponseListener(this), new AddDietFailureListener(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Same request shape as saveNewDiet but aimed at the update endpoint, with the record id sent
     * as "edit". It reads dietItem, so it may only run in update mode.
     */
    final void updateDiet() {
        progressDialog = new ProgressDialog(AddDiet.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_diet.php").buildUpon();

        // editId comes from populateFields. It is still "" if no diet item was loaded.
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("diet_name", dietName);

        builder.appendQueryParameter("time", to24HourFormat(dietTime1));
        builder.appendQueryParameter("qty", dietQty1);
        builder.appendQueryParameter("food", dietFood1);

        builder.appendQueryParameter("time2", to24HourFormat(dietTime2));
        builder.appendQueryParameter("qty2", dietQty2);
        builder.appendQueryParameter("food2", dietFood2);

        builder.appendQueryParameter("time3", to24HourFormat(dietTime3));
        builder.appendQueryParameter("qty3", dietQty3);
        builder.appendQueryParameter("food3", dietFood3);

        builder.appendQueryParameter("time4", to24HourFormat(dietTime4));
        builder.appendQueryParameter("qty4", dietQty4);
        builder.appendQueryParameter("food4", dietFood4);

        builder.appendQueryParameter("time5", to24HourFormat(dietTime5));
        builder.appendQueryParameter("qty5", dietQty5);
        builder.appendQueryParameter("food5", dietFood5);

        builder.appendQueryParameter("time6", to24HourFormat(dietTime6));
        builder.appendQueryParameter("qty6", dietQty6);
        builder.appendQueryParameter("food6", dietFood6);

        builder.appendQueryParameter("comments", commentsText);
        builder.appendQueryParameter("prescribed", prescribedText);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        // The org id comes from the diet being edited, not from the session's selected org, so the
        // record keeps its own organisation.
        builder.appendQueryParameter("org_id", dietItem.getOrgId());
        String finalUrl = builder.build().toString();

        AddDietRequest stringRequest = new AddDietRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new UpdateDietResponseListener(this), new AddDietErrorListener(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Copies every value of the loaded diet into the form and records its edit id for updateDiet.
     */
    private void populateFields() {
        editId = dietItem.getEditId();
        String name = dietItem.getDietCategory();

        String time1 = dietItem.getTime1();
        String qty1 = dietItem.getQty1();
        String food1 = dietItem.getFood1();

        String time2 = dietItem.getTime2();
        String qty2 = dietItem.getQty2();
        String food2 = dietItem.getFood2();

        String time3 = dietItem.getTime3();
        String qty3 = dietItem.getQty3();
        String food3 = dietItem.getFood3();

        String time4 = dietItem.getTime4();
        String qty4 = dietItem.getQty4();
        String food4 = dietItem.getFood4();

        String time5 = dietItem.getTime5();
        String qty5 = dietItem.getQty5();
        String food5 = dietItem.getFood5();

        String time6 = dietItem.getTime6();
        String qty6 = dietItem.getQty6();
        String food6 = dietItem.getFood6();

        String comments = dietItem.getComments();
        String Prescribed = dietItem.getPrescribed();
        dietCategoryInput.setText(name);
        time1Input.setText(time1);
        time2Input.setText(time2);
        time3Input.setText(time3);
        time4Input.setText(time4);
        time5Input.setText(time5);
        time6Input.setText(time6);
        qty1Input.setText(qty1);
        qty2Input.setText(qty2);
        qty3Input.setText(qty3);
        qty4Input.setText(qty4);
        qty5Input.setText(qty5);
        qty6Input.setText(qty6);
        food1Input.setText(food1);
        food2Input.setText(food2);
        food3Input.setText(food3);
        food4Input.setText(food4);
        food5Input.setText(food5);
        food6Input.setText(food6);
        commentsInput.setText(comments);
        prescribedInput.setText(Prescribed);

        // Moves each edit field's cursor to the end of its loaded text. Time fields are plain
        // TextViews, so they are skipped.
        dietCategoryInput.setSelection(dietCategoryInput.getText().length());
        qty1Input.setSelection(qty1Input.getText().length());
        qty2Input.setSelection(qty2Input.getText().length());
        qty3Input.setSelection(qty3Input.getText().length());
        qty4Input.setSelection(qty4Input.getText().length());
        qty5Input.setSelection(qty5Input.getText().length());
        qty6Input.setSelection(qty6Input.getText().length());
        food1Input.setSelection(food1Input.getText().length());
        food2Input.setSelection(food2Input.getText().length());
        food3Input.setSelection(food3Input.getText().length());
        food4Input.setSelection(food4Input.getText().length());
        food5Input.setSelection(food5Input.getText().length());
        food6Input.setSelection(food6Input.getText().length());
    }

    /**
     * Converts "HH:mm" to "h:mm a", e.g. "14:30" becomes "2:30 PM". On a parse error it prints the
     * stack trace and returns "".
     */
    public String to12HourFormat(String time24Hour) {
        String time12Hour = "";

        // Formats are built without an explicit locale, so the AM/PM text follows the device's
        // default locale.
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm a");

        try {
            Date date = sdf24.parse(time24Hour);
            time12Hour = sdf12.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time12Hour;
    }

    /**
     * Inverse of to12HourFormat: parses "h:mm a" and formats "HH:mm", e.g. "9:05 AM" becomes
     * "09:05". Unparseable input yields "".
     */
    public String to24HourFormat(String time12Hour) {
        String time24Hour = "";
        SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm a");
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        try {
            Date date = sdf12.parse(time12Hour);
            time24Hour = sdf24.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time24Hour;
    }
}
