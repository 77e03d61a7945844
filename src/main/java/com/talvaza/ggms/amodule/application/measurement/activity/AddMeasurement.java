/*
 * Screen for creating a new body-measurement record or editing an existing one, chosen in onCreate
 * by whether a MeasurementItem arrives under the "measurementData" intent extra. In add mode it
 * sets the date to today and fills a searchable member spinner from the live-member list fetched
 * over Volley. In update mode it copies the item into the form and shows the member name in a text
 * field instead of the spinner. collectInputs copies every field into the String fields, and
 * validateAndSubmit checks them before sending a POST to either add_measurement.php or
 * update_measurement.php. All requests go through one request queue, created on first use and
 * stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.measurement.MeasurementItem;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CustomSearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddMeasurement extends androidx.appcompat.app.AppCompatActivity {

    TextView dateView;
    LinearLayout rootLayout;
    /**
     * mode is "add" or "update", assigned once in onCreate; it is "" until then, and
     * validateAndSubmit treats any value other than "add" as an update.
     */
    String mode = "", memberName, memberId, planIdText, expiryDateText;
    /**
     * Five parallel lists: one index refers to the same member in every list, and index 0 is the
     * placeholder row that MemberListResponseListener adds before the real members.
     */
    List<String> memberNames, memberIds, planIds, startDates, expiryDates;
    CustomSearchableSpinner memberSpinner;
    ArrayAdapter<String> memberAdapter;
    /**
     * editId stays "" in add mode; in update mode fillFromMeasurement sets it from the edited
     * item, and it is sent as the "edit" query parameter.
     */
    String baseUrl, loggedInUserId, gymId, selectedMember, editId = "";
    /**
     * Copies of the form text made by collectInputs; they stay null until it runs, and an empty
     * field gives "" rather than null.
     */
    String startDate, height, weight, neck, shoulder, chest, waist, hip,
            calves, thighs, forearm, midarm, fatPercent,
            leanMusclePercent, rightArm, leftArm, navelPoint, leftNavelPoint,
            rightThigh, leftThigh, rightCalf, leftCalf;
    Button submitButton;
    ProgressDialog progressDialog;
    /**
     * Null in add mode; set only when the intent carries "measurementData".
     */
    MeasurementItem editMeasurement;
    EditText memberNameView, heightField, weightField, neckField, shoulderField, chestField, waistField, hipField,
            calvesField, thighsField, forearmField, armCircumField, fatPercentField,
            leanMuscleField, rightArmField, leftArmField, navelPointField, leftNavelPointField, rightThighField,
            leftThighField, rightCalfField, leftCalfField;

    /**
     * Must run before validateAndSubmit, whose first check calls startDate.equalsIgnoreCase and
     * would throw a NullPointerException while the fields are still null.
     */
    final void collectInputs() {
        startDate = dateView.getText().toString();
        height = heightField.getText().toString();
        weight = weightField.getText().toString();
        neck = neckField.getText().toString();
        shoulder = shoulderField.getText().toString();
        chest = chestField.getText().toString();
        waist = waistField.getText().toString();
        hip = hipField.getText().toString();
        calves = calvesField.getText().toString();
        thighs = thighsField.getText().toString();
        forearm = forearmField.getText().toString();
        midarm = armCircumField.getText().toString();
        fatPercent = fatPercentField.getText().toString();
        leanMusclePercent = leanMuscleField.getText().toString();
        rightArm = rightArmField.getText().toString();
        leftArm = leftArmField.getText().toString();
        navelPoint = navelPointField.getText().toString();
        leftNavelPoint = leftNavelPointField.getText().toString();
        rightThigh = rightThighField.getText().toString();
        leftThigh = leftThighField.getText().toString();
        rightCalf = rightCalfField.getText().toString();
        leftCalf = leftCalfField.getText().toString();
    }

    /**
     * The five lists are replaced with new empty ones so that a repeated call starts from nothing
     * and does not append to an earlier result. The progress dialog opened here is dismissed by
     * whichever listener answers, MemberListResponseListener or MemberListErrorListener. Only
     * members of type "live" for this gymId are requested.
     */
    private void loadMembers() {
        memberNames = new ArrayList<>();
        memberIds = new ArrayList<>();
        planIds = new ArrayList<>();
        startDates = new ArrayList<>();
        expiryDates = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        memberSpinner.setTitle("Live Members");
        String userDetailURL = baseUrl + "/view_member.php?type=" + "live" + "&gymid=" + gymId;
        com.android.volley.Request<JSONArray> stringRequest = new com.android.volley.toolbox.JsonArrayRequest(userDetailURL, new MemberListResponseListener(this), new MemberListErrorListener(this));
        // The member fetch uses LongTimeoutPolicy, while submitAdd uses ShortTimeoutPolicy.
        stringRequest.setRetryPolicy(new LongTimeoutPolicy(this));
        requestQueue().add(stringRequest);
    }

    private com.android.volley.RequestQueue requestQueue;

    /**
     * The first call creates the queue with this activity as context, and later calls return the
     * same queue. All requests therefore share one queue, which is the one onDestroy stops.
     */
    private com.android.volley.RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * The locals declared here shadow the same-named fields, so only editId is stored in a field.
     * The other values reach the fields again only when collectInputs reads them back from the
     * views.
     */
    private void fillFromMeasurement() {
        editId = editMeasurement.getId();
        String memberName = editMeasurement.getMemberName();
        String date = editMeasurement.getDate();
        String height = editMeasurement.getHeight();
        String weight = editMeasurement.getWeight();
        String neck = editMeasurement.getNeck();
        String shoulder = editMeasurement.getShoulder();
        String chest = editMeasurement.getChest();
        String waist = editMeasurement.getWaist();
        String hips = editMeasurement.getHip();
        String calve = editMeasurement.getCalves();
        String thigh = editMeasurement.getThighs();
        String forArm = editMeasurement.getForearm();
        String armCircum = editMeasurement.getMidarm();
        String fatPer = editMeasurement.getFat();
        String leanMusclePer = editMeasurement.getLean();
        String rArm = editMeasurement.getRightArm();
        String lArm = editMeasurement.getLeftArm();
        String navelPoint = editMeasurement.getNavelPoint();
        String lNavelPoint = editMeasurement.getLeftNavelPoint();
        String rThighValue = editMeasurement.getRightThigh();
        String lThighValue = editMeasurement.getLeftThigh();
        String rCalves = editMeasurement.getRightCalves();
        String lCalves = editMeasurement.getLeftCalves();
        dateView.setText(date);
        memberNameView.setText(memberName);
        heightField.setText(height);
        weightField.setText(weight);
        neckField.setText(neck);
        shoulderField.setText(shoulder);
        chestField.setText(chest);
        waistField.setText(waist);
        hipField.setText(hips);
        calvesField.setText(calve);
        thighsField.setText(thigh);
        forearmField.setText(forArm);
        armCircumField.setText(armCircum);
        fatPercentField.setText(fatPer);
        leanMuscleField.setText(leanMusclePer);
        rightArmField.setText(rArm);
        leftArmField.setText(lArm);
        navelPointField.setText(navelPoint);
        leftNavelPointField.setText(lNavelPoint);
        rightThighField.setText(rThighValue);
        leftThighField.setText(lThighValue);
        rightCalfField.setText(rCalves);
        leftCalfField.setText(lCalves);
        // Puts the cursor after the prefilled text in each field so that typing adds to the value
        // instead of inserting at its start.
        heightField.setSelection(heightField.getText().length());
        memberNameView.setSelection(memberNameView.getText().length());
        weightField.setSelection(weightField.getText().length());
        neckField.setSelection(neckField.getText().length());
        shoulderField.setSelection(shoulderField.getText().length());
        chestField.setSelection(chestField.getText().length());
        waistField.setSelection(waistField.getText().length());
        hipField.setSelection(hipField.getText().length());
        calvesField.setSelection(calvesField.getText().length());
        thighsField.setSelection(thighsField.getText().length());
        forearmField.setSelection(forearmField.getText().length());
        armCircumField.setSelection(armCircumField.getText().length());
        fatPercentField.setSelection(fatPercentField.getText().length());
        leanMuscleField.setSelection(leanMuscleField.getText().length());
        rightArmField.setSelection(rightArmField.getText().length());
        leftArmField.setSelection(leftArmField.getText().length());
        navelPointField.setSelection(navelPointField.getText().length());
        leftNavelPointField.setSelection(leftNavelPointField.getText().length());
        rightThighField.setSelection(rightThighField.getText().length());
        leftThighField.setSelection(leftThighField.getText().length());
        rightCalfField.setSelection(rightCalfField.getText().length());
        leftCalfField.setSelection(leftCalfField.getText().length());

    }

    /**
     * MemberListResponseListener calls this only after it has set the adapter, so the listener is
     * attached to a spinner that already holds the placeholder and the members.
     */
    final void setSpinnerListener() {
        memberSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    /**
     * Unlike submitUpdate, this method puts no measurement values into the URL. The request object
     * receives the activity itself instead.
     */
    private void submitAdd() {
        progressDialog = new ProgressDialog(AddMeasurement.this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // only the path literal is escaped, not the base URL
        String url = baseUrl + "/add_measurement.php".replaceAll(" ", "%20");
        com.android.volley.Request<String> stringRequest = new MeasurementFormRequest(this, Request.Method.POST, url, new AddResponseListener(this), new AddErrorListener(this));
        stringRequest.setRetryPolicy(new ShortTimeoutPolicy(this));
        requestQueue().add(stringRequest);
    }

    /**
     * Sends every value copied by collectInputs, plus editId, gymid and log_by, as query
     * parameters on a POST URL built by Uri.Builder. Example: an editId of "5" produces baseUrl +
     * "/update_measurement.php?edit=5&date=…&log_by=…". No retry policy is set here, unlike in
     * submitAdd.
     */
    private void submitUpdate() {
        progressDialog = new ProgressDialog(AddMeasurement.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        final String filteredBaseURl = baseUrl + "/update_measurement.php";
        Uri.Builder builder = Uri.parse(filteredBaseURl).buildUpon();
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("date", startDate);
        builder.appendQueryParameter("height", height);
        builder.appendQueryParameter("weight", weight);
        builder.appendQueryParameter("neck", neck);
        builder.appendQueryParameter("shoulder", shoulder);
        builder.appendQueryParameter("chest", chest);
        builder.appendQueryParameter("waist", waist);
        builder.appendQueryParameter("hip", hip);
        builder.appendQueryParameter("thighs", thighs);
        builder.appendQueryParameter("calves", calves);
        builder.appendQueryParameter("forearm", forearm);
        builder.appendQueryParameter("midarm", midarm);
        builder.appendQueryParameter("fat", fatPercent);
        builder.appendQueryParameter("lean", leanMusclePercent);
        builder.appendQueryParameter("r_arm", rightArm);
        builder.appendQueryParameter("l_arm", leftArm);
        builder.appendQueryParameter("navel_point", navelPoint);
        builder.appendQueryParameter("l_navel_point", leftNavelPoint);
        builder.appendQueryParameter("thing_r", rightThigh);
        builder.appendQueryParameter("thing_l", leftThigh);
        builder.appendQueryParameter("r_calves", rightCalf);
        builder.appendQueryParameter("l_calves", leftCalf);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", loggedInUserId);
        String myUrl = builder.build().toString();
        UpdateMeasurementRequest request = new UpdateMeasurementRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"), new UpdateResponseListener(this), new UpdateErrorListener(this));
        requestQueue().add(request);
    }

    /**
     * The checks run in order, and only the first failure shows a Snackbar, after which nothing is
     * sent. Only the date, the member (in add mode), height and weight are required. For example,
     * with a date and member set, an empty height reports "Insert Height" even if weight is also
     * empty.
     */
    final void validateAndSubmit() {
        if (startDate.equalsIgnoreCase("")) {
            Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG).show();
        } else if (mode.equals("add") && (memberId == null || memberId.equals(""))) {
            Snackbar.make(rootLayout, "Select Member", Snackbar.LENGTH_LONG).show();
        } else if (height.isEmpty()) {
            Snackbar.make(rootLayout, "Insert Height", Snackbar.LENGTH_LONG).show();
        } else if (weight.isEmpty()) {
            Snackbar.make(rootLayout, "Insert Weight", Snackbar.LENGTH_LONG).show();
        } else {
            if (mode.equals("add")) {
                submitAdd();
            } else {
                submitUpdate();
            }
        }
    }

    /**
     * Opens a new ManageMeasurement and closes this screen, so the list screen runs its onCreate
     * again and reloads the measurements.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(AddMeasurement.this, ManageMeasurement.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops dispatch of any requests still queued, so their listeners do not fire after this
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AddMeasurement.this, "");
        setContentView(R.layout.a_add_measurement);
        // Session values come from the "appSession" preferences, and a missing key gives "". An
        // empty baseUrl therefore turns the request URLs into bare paths such as
        // "/view_member.php?type=live&gymid=".
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        loggedInUserId = prefs.getString("userId", "");
        rootLayout = findViewById(R.id.root);
        dateView = findViewById(R.id.tv_Date);
        memberNameView = findViewById(R.id.name_tw);
        heightField = findViewById(R.id.et_uHeight);
        weightField = findViewById(R.id.et_uWeight);
        neckField = findViewById(R.id.et_uNeck);
        shoulderField = findViewById(R.id.et_uShoulder);
        chestField = findViewById(R.id.et_uChest);
        waistField = findViewById(R.id.et_uWaist);
        hipField = findViewById(R.id.et_UHips);
        calvesField = findViewById(R.id.et_UCalves);
        thighsField = findViewById(R.id.et_UThigh);
        forearmField = findViewById(R.id.et_UForArm);
        armCircumField = findViewById(R.id.et_UArmCircum);
        fatPercentField = findViewById(R.id.et_UFatPer);
        leanMuscleField = findViewById(R.id.et_ULeanMusclePer);
        rightArmField = findViewById(R.id.et_URArm);
        leftArmField = findViewById(R.id.et_ULArm);
        navelPointField = findViewById(R.id.et_UNavelPoint);
        leftNavelPointField = findViewById(R.id.et_ULNavelPoint);
        rightThighField = findViewById(R.id.et_UThighR);
        leftThighField = findViewById(R.id.et_UThighL);
        rightCalfField = findViewById(R.id.et_URcalves);
        leftCalfField = findViewById(R.id.et_ULcalves);
        memberSpinner = findViewById(R.id.sp_uName);
        memberSpinner.setPositiveButton(getString(R.string.btn_ok));
        submitButton = findViewById(R.id.btn_submit);
        // The presence of this extra alone decides between update and add mode.
        if (getIntent().getSerializableExtra("measurementData") != null) {
            editMeasurement = (MeasurementItem) getIntent().getSerializableExtra("measurementData");
            getSupportActionBar().setTitle("Edit Measurement");
            submitButton.setText("Update");
            mode = "update";
            if (editMeasurement != null) {
                fillFromMeasurement();
            }
        } else {
            getSupportActionBar().setTitle("Add Measurement");
            submitButton.setText("Submit");
            mode = "add";
            // Today's date is formatted as a four-digit year, month and day joined by hyphens, in
            // the device's default time zone.
            long date = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = sdf.format(date);
            dateView.setText(dateString);
        }
        if (mode.equals("add")) {
            memberSpinner.setVisibility(View.VISIBLE);
            memberNameView.setVisibility(View.GONE);
        } else {
            memberSpinner.setVisibility(View.GONE);
            memberNameView.setVisibility(View.VISIBLE);
        }
        dateView.setOnClickListener(new DatePickerClickListener(this));
        // The member list is fetched in both modes, even though the spinner is hidden in update
        // mode.
        loadMembers();
        submitButton.setOnClickListener(new SaveClickListener(this));
    }
}
