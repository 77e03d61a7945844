/*
 * Read-only screen that shows one MeasurementItem passed under the "membermeasureData" intent
 * extra. onCreate binds every TextView from the layout and then, if the item is present, calls
 * populateViews. populateViews copies each getter result into a String field and sets it on the
 * matching view. No network request is made; every displayed value comes from the intent item.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import app.measurement.MeasurementItem;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

public class ViewMeasurement extends androidx.appcompat.app.AppCompatActivity {
    /**
     * One String per displayed value. memberIdRaw and memberId both receive getMemberId, and only
     * memberId is shown.
     */
    String memberIdRaw, memberName, memberId, baseUrl, gymId, dateValue, heightValue, weightValue, neckValue, shoulderValue, chestValue, waistValue, rightArmValue, leftArmValue,
            navelValue, leftNavelValue, rightThighValue, leftThighValue, rightCalfValue, leftCalfValue,
            hipsValue, calvesValue, thighValue, forearmValue, armCircumValue, fatPercentValue, leanMuscleValue;
    MeasurementItem measurement;
    /**
     * calfLeftView shows the left-calf value, and rightCalfView shows the right-calf value.
     */
    TextView nameView, memberIdView, dateView, heightView, weightView, neckView, shoulderView, chestView, waistView, rightArmView, leftArmView,
            navelView, leftNavelView, rightThighView, leftThighView, rightCalfView, calfLeftView,
            hipsView, calvesView, thighView, forearmView, armCircumView, fatPercentView, leanMuscleView;

    {
        // This instance initializer runs before onCreate and sets the displayed values to "", so
        // they are non-null when no item arrives. memberId, baseUrl and gymId are not included
        // here and stay null until they are assigned.
        memberName = "";
        memberIdRaw = "";
        dateValue = "";
        heightValue = "";
        weightValue = "";
        neckValue = "";
        shoulderValue = "";
        chestValue = "";
        waistValue = "";
        rightArmValue = "";
        leftArmValue = "";
        navelValue = "";
        leftNavelValue = "";
        rightThighValue = "";
        leftThighValue = "";
        rightCalfValue = "";
        leftCalfValue = "";
        hipsValue = "";
        calvesValue = "";
        thighValue = "";
        forearmValue = "";
        armCircumValue = "";
        fatPercentValue = "";
        leanMuscleValue = "";
    }

    /**
     * Requires measurement to be non-null and every view to be bound, which is why onCreate calls
     * it only after all the findViewById lookups and its null check. Each getter result replaces
     * the "" default unchanged, including a null, and is then set on its view.
     */
    private void populateViews() {
        memberIdRaw = measurement.getMemberId();
        memberId = measurement.getMemberId();
        memberName = measurement.getMemberName();
        dateValue = measurement.getDate();
        heightValue = measurement.getHeight();
        weightValue = measurement.getWeight();
        neckValue = measurement.getNeck();
        shoulderValue = measurement.getShoulder();
        chestValue = measurement.getChest();
        waistValue = measurement.getWaist();
        rightArmValue = measurement.getRightArm();
        leftArmValue = measurement.getLeftArm();
        navelValue = measurement.getNavelPoint();
        leftNavelValue = measurement.getLeftNavelPoint();
        rightThighValue = measurement.getRightThigh();
        leftThighValue = measurement.getLeftThigh();
        rightCalfValue = measurement.getRightCalves();
        leftCalfValue = measurement.getLeftCalves();
        hipsValue = measurement.getHip();
        calvesValue = measurement.getCalves();
        thighValue = measurement.getThighs();
        forearmValue = measurement.getForearm();
        armCircumValue = measurement.getMidarm();
        fatPercentValue = measurement.getFat();
        leanMuscleValue = measurement.getLean();
        nameView.setText(memberName);
        memberIdView.setText(memberId);
        heightView.setText(heightValue);
        weightView.setText(weightValue);
        dateView.setText(dateValue);
        neckView.setText(neckValue);
        shoulderView.setText(shoulderValue);
        chestView.setText(chestValue);
        waistView.setText(waistValue);
        rightArmView.setText(rightArmValue);
        leftArmView.setText(leftArmValue);
        navelView.setText(navelValue);
        leftNavelView.setText(leftNavelValue);
        rightThighView.setText(rightThighValue);
        leftThighView.setText(leftThighValue);
        rightCalfView.setText(rightCalfValue);
        calfLeftView.setText(leftCalfValue);
        hipsView.setText(hipsValue);
        calvesView.setText(calvesValue);
        thighView.setText(thighValue);
        forearmView.setText(forearmValue);
        armCircumView.setText(armCircumValue);
        fatPercentView.setText(fatPercentValue);
        leanMuscleView.setText(leanMuscleValue);
    }

    /**
     * Only finishes this activity, which returns to whichever screen is below it. The add and list
     * screens instead start a fresh activity on back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Session values are read from the "appSession" preferences, with "" for a missing key. The
     * title is fixed because this screen only displays data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ViewMeasurement.this, "");
        setContentView(R.layout.a_view_measurement);
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        getSupportActionBar().setTitle("Your Measurements");
        nameView = findViewById(R.id.Uname);
        memberIdView = findViewById(R.id.tw_mid);
        dateView = findViewById(R.id.tw_Date);
        heightView = findViewById(R.id.tw_uHeight);
        weightView = findViewById(R.id.tw_uWeight);
        neckView = findViewById(R.id.tw_uNeck);
        shoulderView = findViewById(R.id.tw_uShoulder);
        chestView = findViewById(R.id.tw_uChest);
        waistView = findViewById(R.id.tw_uWaist);
        rightArmView = findViewById(R.id.tw_uRArm);
        leftArmView = findViewById(R.id.tw_uLArm);
        navelView = findViewById(R.id.tw_uNavel);
        leftNavelView = findViewById(R.id.tw_uLNavel);
        rightThighView = findViewById(R.id.tw_uRThigh);
        leftThighView = findViewById(R.id.tw_uLThigh);
        rightCalfView = findViewById(R.id.tw_uRCalve);
        calfLeftView = findViewById(R.id.tw_uLCalve);
        hipsView = findViewById(R.id.tw_uHips);
        calvesView = findViewById(R.id.tw_ucalve);
        thighView = findViewById(R.id.tw_uThigh);
        forearmView = findViewById(R.id.tw_uForArm);
        armCircumView = findViewById(R.id.tw_uArmCircum);
        fatPercentView = findViewById(R.id.tw_uFatPer);
        leanMuscleView = findViewById(R.id.tw_uLeanMusclePer);
        // If the extra is absent, populateViews is skipped and the views keep the text defined in
        // the layout.
        if (getIntent().getSerializableExtra("membermeasureData") != null) {
            measurement = (MeasurementItem) getIntent().getSerializableExtra("membermeasureData");
            if (measurement != null) {
                populateViews();
            }
        }
    }
}
