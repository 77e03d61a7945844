/*
 * Android screen for adding or editing one member's body measurements. onCreate reads the session
 * settings from SharedPreferences and binds the views. If an intent carries "measurementData", the
 * screen goes into update mode and fills the form from that record. Otherwise it goes into add
 * mode, shows today's date and loads the member spinner from the server. To submit, readFormValues
 * must copy the text fields into the string fields before validateAndSubmit checks them.
 * validateAndSubmit then posts either to add_measurement.php or to update_measurement.php. Every
 * request goes through one lazily created Volley queue, which is stopped when the activity is
 * destroyed.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.measurement.MeasurementItem;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AddMeasurement extends AppCompatActivity {
    /**
     * Snapshot of the form text, taken by readFormValues and read by the submit paths. Values are
     * raw and untrimmed.
     */
    String date, memberName;
    String height, weight, neck, shoulder, chest, waist, hip, calves;
    String thighs, forearm, midArm, fatPercent, leanMuscle;
    String rightArm, leftArm, navelPoint, leftNavelPoint;
    String thighRight, thighLeft, rightCalves, leftCalves;
    /**
     * Not assigned in this class. In add mode, validateAndSubmit refuses to submit while
     * selectedMemberId is null or empty.
     */
    String selectedMemberId, selectedPlanId, selectedStartDate, selectedExpiryDate;
    EditText heightInput, weightInput, neckInput, shoulderInput, chestInput, waistInput;
    EditText hipInput, calvesInput, thighInput, forearmInput, armCircumInput, fatPercentInput;
    EditText leanMuscleInput, rightArmInput, leftArmInput, navelPointInput, leftNavelPointInput;
    EditText rightThighInput, leftThighInput, rightCalfInput, leftCalfInput;
    EditText nameView;
    TextView dateView;
    CustomSearchableSpinner memberSpinner;
    ProgressDialog progressDialog;
    ArrayAdapter<String> memberAdapter;
    LinearLayout rootLayout;
    Button submitButton;
    /**
     * Stays "" until onCreate sets it to "add" or "update". validateAndSubmit treats any value
     * other than "add" as an update.
     */
    String mode = "";
    /**
     * Server id of the record being edited, set by fillForm and sent as the "edit" parameter.
     */
    String editId = "";
    /**
     * Read from the "appSession" preferences in onCreate, each defaulting to "" when the key is
     * missing.
     */
    String baseUrl, gymId, userId, orgId;
    MeasurementItem measurement;
    /**
     * Replaced with fresh empty lists by loadMembers before each member request.
     */
    List<String> memberIds, memberNames, memberStatuses, memberPlans, memberExtras;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the queue on first use and reuses it afterwards. After onDestroy sets the field to
     * null, a later call would build a new queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so queued requests stop being processed
        // once the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Must run before validateAndSubmit, which reads date, height and weight from these fields.
     * The member is not set here; in add mode a member not yet picked fails validation.
     */
    final void readFormValues() {
        // Text is copied as typed. A height of " " is not empty, so it passes the isEmpty check in
        // validateAndSubmit.
        date = dateView.getText().toString();
        height = heightInput.getText().toString();
        weight = weightInput.getText().toString();
        neck = neckInput.getText().toString();
        shoulder = shoulderInput.getText().toString();
        chest = chestInput.getText().toString();
        waist = waistInput.getText().toString();
        hip = hipInput.getText().toString();
        calves = calvesInput.getText().toString();
        thighs = thighInput.getText().toString();
        forearm = forearmInput.getText().toString();
        midArm = armCircumInput.getText().toString();
        fatPercent = fatPercentInput.getText().toString();
        leanMuscle = leanMuscleInput.getText().toString();
        rightArm = rightArmInput.getText().toString();
        leftArm = leftArmInput.getText().toString();
        navelPoint = navelPointInput.getText().toString();
        leftNavelPoint = leftNavelPointInput.getText().toString();
        thighRight = rightThighInput.getText().toString();
        thighLeft = leftThighInput.getText().toString();
        rightCalves = rightCalfInput.getText().toString();
        leftCalves = leftCalfInput.getText().toString();
    }

    /**
     * Fetches the live members of the current gym and organisation for the spinner, showing a
     * progress dialog while the request runs.
     */
    private void loadMembers() {
        memberIds = new ArrayList<>();
        memberNames = new ArrayList<>();
        memberStatuses = new ArrayList<>();
        memberPlans = new ArrayList<>();
        memberExtras = new ArrayList<>();
        // Each request method replaces progressDialog, so only the latest dialog remains reachable
        // through the field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        // gymId and orgId are joined in unencoded. For example, gymId "12" and orgId "3" give
        // baseUrl + "/view_member.php?type=live&gymid=12&org_id=3".
        final com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_member.php?type=live&gymid=" + gymId +"&org_id=" + orgId,
                new MemberListResponse(this),
                new AddMeasurementErrorListener(this));
        // Creates the request and queue it to be executed
        jsonArrayRequest.setRetryPolicy(new AddMeasurementLongRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Requires a non-null measurement, which onCreate checks before calling. It copies each stored
     * value into its matching input and records editId for the update request.
     */
    private void fillForm() {
        editId = measurement.getId();
        String measureMembName = measurement.getMemberName();
        String measureDate = measurement.getDate();
        String measureHeight = measurement.getHeight();
        String measureWeight = measurement.getWeight();
        String measureNeck = measurement.getNeck();
        String measureShoulder = measurement.getShoulder();
        String measureChest = measurement.getChest();
        String measureWaist = measurement.getWaist();
        String measureHip = measurement.getHip();
        String measureCalves = measurement.getCalves();
        String measureThigh = measurement.getThighs();
        String measureForeArm = measurement.getForearm();
        String measureArmCircum = measurement.getMidarm();
        String measureFatPer = measurement.getFat();
        String measureLeanMusPer = measurement.getLean();
        String measureRArm = measurement.getRightArm();
        String measureLArm = measurement.getLeftArm();
        String measureNavelPoint = measurement.getNavelPoint();
        String measureNavelPointL = measurement.getLeftNavelPoint();
        String measureThighR = measurement.getRightThigh();
        String measureThighL = measurement.getLeftThigh();
        String measureRCalves = measurement.getRightCalves();
        String measureLCalves = measurement.getLeftCalves();
        dateView.setText(measureDate);
        // The name goes to nameView, which update mode shows in place of the member spinner.
        nameView.setText(measureMembName);
        heightInput.setText(measureHeight);
        weightInput.setText(measureWeight);
        neckInput.setText(measureNeck);
        shoulderInput.setText(measureShoulder);
        chestInput.setText(measureChest);
        waistInput.setText(measureWaist);
        hipInput.setText(measureHip);
        calvesInput.setText(measureCalves);
        thighInput.setText(measureThigh);
        forearmInput.setText(measureForeArm);
        armCircumInput.setText(measureArmCircum);
        fatPercentInput.setText(measureFatPer);
        leanMuscleInput.setText(measureLeanMusPer);
        rightArmInput.setText(measureRArm);
        leftArmInput.setText(measureLArm);
        navelPointInput.setText(measureNavelPoint);
        leftNavelPointInput.setText(measureNavelPointL);
        rightThighInput.setText(measureThighR);
        leftThighInput.setText(measureThighL);
        rightCalfInput.setText(measureRCalves);
        leftCalfInput.setText(measureLCalves);
        // Moves the cursor to the end of each prefilled field so typing continues after the
        // existing value. dateView is a TextView and gets no cursor.
        heightInput.setSelection(heightInput.getText().length());
        nameView.setSelection(nameView.getText().length());
        weightInput.setSelection(weightInput.getText().length());
        neckInput.setSelection(neckInput.getText().length());
        shoulderInput.setSelection(shoulderInput.getText().length());
        chestInput.setSelection(chestInput.getText().length());
        waistInput.setSelection(waistInput.getText().length());
        hipInput.setSelection(hipInput.getText().length());
        calvesInput.setSelection(calvesInput.getText().length());
        thighInput.setSelection(thighInput.getText().length());
        forearmInput.setSelection(forearmInput.getText().length());
        armCircumInput.setSelection(armCircumInput.getText().length());
        fatPercentInput.setSelection(fatPercentInput.getText().length());
        leanMuscleInput.setSelection(leanMuscleInput.getText().length());
        rightArmInput.setSelection(rightArmInput.getText().length());
        leftArmInput.setSelection(leftArmInput.getText().length());
        navelPointInput.setSelection(navelPointInput.getText().length());
        leftNavelPointInput.setSelection(leftNavelPointInput.getText().length());
        rightThighInput.setSelection(rightThighInput.getText().length());
        leftThighInput.setSelection(leftThighInput.getText().length());
        rightCalfInput.setSelection(rightCalfInput.getText().length());
        leftCalfInput.setSelection(leftCalfInput.getText().length());
    }

    /**
     * Registers MemberSelectionListener, built with this activity, to handle choices made in the
     * spinner.
     */
    final void setupMemberSpinner() {
        memberSpinner.setOnItemSelectedListener(new MemberSelectionListener(AddMeasurement.this));
    }

    /**
     * Add path. Unlike the update path, it puts no form values on the URL. The request object is
     * given the activity itself along with the URL and listeners.
     */
    private void submitNewMeasurement() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Because of operator precedence, replaceAll applies only to the literal
        // "/add_measurement.php", which has no spaces, so spaces in baseUrl are not replaced.
        String url = baseUrl + "/add_measurement.php".replaceAll(" ", "%20");
        AddMeasurementPostRequest postRequest = new AddMeasurementPostRequest(this, Request.Method.POST, url,
                new AddMeasurementResponseListener(this),
                new AddMeasurementDismissErrorListener(this));
        postRequest.setRetryPolicy(new AddMeasurementRetryPolicy(this));
        getRequestQueue().add(postRequest);
    }


    /**
     * Update path. It sends every form value as a query parameter of a POST URL, together with
     * editId, gymId and the user id as log_by.
     */
    private void submitUpdateMeasurement() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        String url = baseUrl + "/update_measurement.php";
        // appendQueryParameter percent-encodes each value, so a height of "5 ft" is sent as
        // "5%20ft". The later replaceAll therefore only affects spaces in baseUrl.
        Uri.Builder buildersub = Uri.parse(url).buildUpon();
        buildersub.appendQueryParameter("edit", editId);
        buildersub.appendQueryParameter("date", date);
        buildersub.appendQueryParameter("height", height);
        buildersub.appendQueryParameter("weight", weight);
        buildersub.appendQueryParameter("neck", neck);
        buildersub.appendQueryParameter("shoulder", shoulder);
        buildersub.appendQueryParameter("chest", chest);
        buildersub.appendQueryParameter("waist", waist);
        buildersub.appendQueryParameter("hip", hip);
        buildersub.appendQueryParameter("thighs", thighs);
        buildersub.appendQueryParameter("calves", calves);
        buildersub.appendQueryParameter("forearm", forearm);
        buildersub.appendQueryParameter("midarm", midArm);
        buildersub.appendQueryParameter("fat", fatPercent);
        buildersub.appendQueryParameter("lean", leanMuscle);
        buildersub.appendQueryParameter("r_arm", rightArm);
        buildersub.appendQueryParameter("l_arm", leftArm);
        buildersub.appendQueryParameter("navel_point", navelPoint);
        buildersub.appendQueryParameter("l_navel_point", leftNavelPoint);
        buildersub.appendQueryParameter("thing_r", thighRight);
        buildersub.appendQueryParameter("thing_l", thighLeft);
        buildersub.appendQueryParameter("r_calves", rightCalves);
        buildersub.appendQueryParameter("l_calves", leftCalves);
        buildersub.appendQueryParameter("gymid", gymId);
        buildersub.appendQueryParameter("log_by", userId);
        // org_id comes from the record being edited, not from the session orgId used when loading
        // members.
        buildersub.appendQueryParameter("org_id", measurement.getOrgId());
        String myUrl = buildersub.build().toString();
        // No retry policy is set here, so Volley's default policy applies to the update request.
        AddMeasurementRequest request = new AddMeasurementRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"),
                new AddMeasurementSuccessListener(this),
                new UpdateMeasurementErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Checks run in order: date, then member (add mode only), then height, then weight. The first
     * failure shows one Snackbar and stops. For example, in add mode with no member picked and an
     * empty height, only the member message appears.
     */
    final void validateAndSubmit() {
        // date is null until readFormValues has run, so calling this first would throw.
        if (date.equalsIgnoreCase("")) {
            Snackbar.make(rootLayout, getString(StringIds.select_start_date), Snackbar.LENGTH_LONG).show();
        } else if (mode.equals("add") && (selectedMemberId == null || selectedMemberId.equals(""))) {
            // The member_name string resource serves as the prompt for a missing member.
            Snackbar.make(rootLayout, getString(StringIds.member_name), Snackbar.LENGTH_LONG).show();
        } else if (height.isEmpty()) {
            Snackbar.make(rootLayout, getString(StringIds.insert_height), Snackbar.LENGTH_LONG).show();
        } else if (weight.isEmpty()) {
            Snackbar.make(rootLayout, getString(StringIds.insert_weight), Snackbar.LENGTH_LONG).show();
        } else {
            if (mode.equals("add"))
                submitNewMeasurement();
            else
                submitUpdateMeasurement();
        }
    }

    /**
     * Starts ManageMeasurement and finishes this screen instead of popping the back stack, so the
     * list screen is created again and reloads its data.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ManageMeasurement.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_measurement_m);
        // Keys missing from the session leave baseUrl, gymId, userId and orgId as empty strings.
        SharedPreferences shared = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = shared.getString("userBaseUrl", "");
        gymId = shared.getString("gymSubsID", "");
        userId = shared.getString("userId", "");
        orgId = shared.getString("selectedorgId", "");
        rootLayout = findViewById(ResourceIds.root);
        dateView = findViewById(ResourceIds.tv_Date);
        nameView = findViewById(ResourceIds.name_tw);
        heightInput = findViewById(ResourceIds.et_uHeight);
        weightInput = findViewById(ResourceIds.et_uWeight);
        neckInput = findViewById(ResourceIds.et_uNeck);
        shoulderInput = findViewById(ResourceIds.et_uShoulder);
        chestInput = findViewById(ResourceIds.et_uChest);
        waistInput = findViewById(ResourceIds.et_uWaist);
        hipInput = findViewById(ResourceIds.et_UHips);
        calvesInput = findViewById(ResourceIds.et_UCalves);
        thighInput = findViewById(ResourceIds.et_UThigh);
        forearmInput = findViewById(ResourceIds.et_UForArm);
        armCircumInput = findViewById(ResourceIds.et_UArmCircum);
        fatPercentInput = findViewById(ResourceIds.et_UFatPer);
        leanMuscleInput = findViewById(ResourceIds.et_ULeanMusclePer);
        rightArmInput = findViewById(ResourceIds.et_URArm);
        leftArmInput = findViewById(ResourceIds.et_ULArm);
        navelPointInput = findViewById(ResourceIds.et_UNavelPoint);
        leftNavelPointInput = findViewById(ResourceIds.et_ULNavelPoint);
        rightThighInput = findViewById(ResourceIds.et_UThighR);
        leftThighInput = findViewById(ResourceIds.et_UThighL);
        rightCalfInput = findViewById(ResourceIds.et_URcalves);
        leftCalfInput = findViewById(ResourceIds.et_ULcalves);
        memberSpinner = findViewById(ResourceIds.sp_uName);
        memberSpinner.setTitle("Select Member");
        submitButton = findViewById(ResourceIds.btn_submit);
        // Edit mode is chosen purely by whether the "measurementData" extra is present. Its value
        // is then cast to MeasurementItem.
        if (getIntent().getSerializableExtra("measurementData") != null) {
            measurement = (MeasurementItem) getIntent().getSerializableExtra("measurementData");
            getSupportActionBar().setTitle(getString(StringIds.edit_measurement));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            // The form is filled only for a non-null record, while the mode stays "update" either
            // way.
            if (measurement != null) {
                fillForm();
            }
            // In update mode the member can't be changed: the spinner is hidden and the name is
            // shown as text.
            memberSpinner.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_measurement));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
            // Today's date is formatted as yyyy-MM-dd using the device's default time zone and
            // locale.
            Long tsLong = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String ts = formatter.format(tsLong);
            dateView.setText(ts);
            // Members are fetched only in add mode, because the update screen never shows the
            // spinner.
            loadMembers();
            memberSpinner.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
        }

        // The date picker and submit listeners are attached in both modes.
        dateView.setOnClickListener(new DatePickerClickListener(AddMeasurement.this));
        submitButton.setOnClickListener(new SubmitClickListener(AddMeasurement.this));
    }
}
