/*
 * Shows one measurement read-only. onCreate applies the theme, sets the layout, marks the window
 * secure, reads two session values and binds every TextView. Then, only when the intent carries a
 * MeasurementItem under membermeasureData, populateFields copies its values into fields and onto
 * the views. Without that extra, every view keeps its layout text.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.measurement.MeasurementItem;

/**
 * Read-only view of a measurement's body metrics.
 * Displays every field of the measurement passed in with the intent.
 */
public class ViewMeasurement extends AppCompatActivity {

    /**
     * This is set from the intent extra. It stays null when the extra is absent, and
     * populateFields is then never called.
     */
    MeasurementItem measurement;
    String gymSubsId, userBaseUrl;

    /**
     * Each value field starts empty. memIdText has no initializer and stays null until
     * populateFields runs.
     */
    String memberName = "", memberId = "", date = "", height = "", weight = "";
    String neck = "", shoulder = "", chest = "", waist = "";
    String rightArm = "", leftArm = "", navel = "", leftNavel = "";
    String thingRight = "", thingLeft = "", rightCalves = "", leftCalves = "";
    String hip = "", calves = "", thighs = "", forearm = "", midarm = "", fat = "", lean = "";
    String memIdText;

    TextView userNameView, midView, dateView;
    TextView heightView, weightView, neckView, shoulderView, chestView, waistView;
    TextView rightArmView, leftArmView, navelView, leftNavelView;
    TextView rightThighView, leftThighView, rightCalfView, leftCalfView;
    TextView hipsView, calvesView, thighView, forearmView;
    TextView armCircumView, fatPercentView, leanMuscleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views use it.
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_view_measurement_m);

        // FLAG_SECURE keeps the screen content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Both values come from the private appSession preferences, with an empty string when a
        // key is missing. The stored key is gymSubsID with a capital ID.
        SharedPreferences settings = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = settings.getString("userBaseUrl", "");
        gymSubsId = settings.getString("gymSubsID", "");

        getSupportActionBar().setTitle(getString(StringIds.your_measurement));

        // Views are looked up before any data is set, so populateFields can rely on them being
        // bound.
        userNameView     = findViewById(ResourceIds.Uname);
        midView          = findViewById(ResourceIds.tw_mid);
        dateView         = findViewById(ResourceIds.tw_Date);
        heightView       = findViewById(ResourceIds.tw_uHeight);
        weightView       = findViewById(ResourceIds.tw_uWeight);
        neckView         = findViewById(ResourceIds.tw_uNeck);
        shoulderView     = findViewById(ResourceIds.tw_uShoulder);
        chestView        = findViewById(ResourceIds.tw_uChest);
        waistView        = findViewById(ResourceIds.tw_uWaist);
        rightArmView     = findViewById(ResourceIds.tw_uRArm);
        leftArmView      = findViewById(ResourceIds.tw_uLArm);
        navelView        = findViewById(ResourceIds.tw_uNavel);
        leftNavelView    = findViewById(ResourceIds.tw_uLNavel);
        rightThighView   = findViewById(ResourceIds.tw_uRThigh);
        leftThighView    = findViewById(ResourceIds.tw_uLThigh);
        rightCalfView    = findViewById(ResourceIds.tw_uRCalve);
        leftCalfView     = findViewById(ResourceIds.tw_uLCalve);
        hipsView         = findViewById(ResourceIds.tw_uHips);
        calvesView       = findViewById(ResourceIds.tw_ucalve);
        thighView        = findViewById(ResourceIds.tw_uThigh);
        forearmView      = findViewById(ResourceIds.tw_uForArm);
        armCircumView    = findViewById(ResourceIds.tw_uArmCircum);
        fatPercentView   = findViewById(ResourceIds.tw_uFatPer);
        leanMuscleView   = findViewById(ResourceIds.tw_uLeanMusclePer);

        // The cast expects a MeasurementItem; a different Serializable stored under this key would
        // throw ClassCastException.
        if (getIntent().getSerializableExtra("membermeasureData") != null) {
            measurement = (MeasurementItem) getIntent().getSerializableExtra("membermeasureData");
            if (measurement != null) {
                populateFields();
            }
        }
    }

    /**
     * Copies each getter into its field, then sets each view from that field. Several names differ
     * between the item, the fields and the views: getRightThigh fills thingRight, shown in
     * rightThighView; getMidarm fills midarm, shown in armCircumView; and getMemId fills
     * memIdText, shown in midView.
     */
    private void populateFields() {
        memberId       = measurement.getMemberId();
        memIdText      = measurement.getMemId();
        memberName     = measurement.getMemberName();
        date           = measurement.getDate();
        height         = measurement.getHeight();
        weight         = measurement.getWeight();
        neck           = measurement.getNeck();
        shoulder       = measurement.getShoulder();
        chest          = measurement.getChest();
        waist          = measurement.getWaist();
        rightArm       = measurement.getRightArm();
        leftArm        = measurement.getLeftArm();
        navel          = measurement.getNavelPoint();
        leftNavel      = measurement.getLeftNavelPoint();
        thingRight     = measurement.getRightThigh();
        thingLeft      = measurement.getLeftThigh();
        rightCalves    = measurement.getRightCalves();
        leftCalves     = measurement.getLeftCalves();
        hip            = measurement.getHip();
        calves         = measurement.getCalves();
        thighs         = measurement.getThighs();
        forearm        = measurement.getForearm();
        midarm         = measurement.getMidarm();
        fat            = measurement.getFat();
        lean           = measurement.getLean();

        // The views are set from the fields rather than from the item directly, so after this
        // method the fields and the screen hold the same values.
        userNameView.setText(memberName);
        midView.setText(memIdText);
        heightView.setText(height);
        weightView.setText(weight);
        dateView.setText(date);
        neckView.setText(neck);
        shoulderView.setText(shoulder);
        chestView.setText(chest);
        waistView.setText(waist);
        rightArmView.setText(rightArm);
        leftArmView.setText(leftArm);
        navelView.setText(navel);
        leftNavelView.setText(leftNavel);
        rightThighView.setText(thingRight);
        leftThighView.setText(thingLeft);
        rightCalfView.setText(rightCalves);
        leftCalfView.setText(leftCalves);
        hipsView.setText(hip);
        calvesView.setText(calves);
        thighView.setText(thighs);
        forearmView.setText(forearm);
        armCircumView.setText(midarm);
        fatPercentView.setText(fat);
        leanMuscleView.setText(lean);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
