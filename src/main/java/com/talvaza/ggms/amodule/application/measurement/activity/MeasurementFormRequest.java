/*
 * Builds the form fields sent with an add-measurement request. Volley calls getParams when it
 * encodes the request body, so each value is read from the activity at that moment, not when the
 * request is built. Each key maps to exactly one activity field.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class MeasurementFormRequest extends StringRequest {
    final AddMeasurement activity;


    MeasurementFormRequest(AddMeasurement addMeasurement, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = addMeasurement;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        String date = activity.startDate;
        Map<String, String> prams = new HashMap<String, String>();
        prams.put("date", date);
        prams.put("member_id", activity.memberId);
        prams.put("program_id", activity.planIdText);
        // The keys look swapped but are not: SpinnerSelectionListener stores the start date in
        // expiryDateText and the expiry date in selectedMember. So start_date and expiry_date each
        // get the matching date; renaming either side alone would break this.
        prams.put("start_date", activity.expiryDateText);
        prams.put("expiry_date", activity.selectedMember);
        prams.put("height", activity.height);
        prams.put("weight", activity.weight);
        prams.put("neck", activity.neck);
        prams.put("shoulder", activity.shoulder);
        prams.put("chest", activity.chest);
        prams.put("waist", activity.waist);
        prams.put("hip", activity.hip);
        prams.put("thighs", activity.thighs);
        prams.put("calves", activity.calves);
        prams.put("forearm", activity.forearm);
        prams.put("midarm", activity.midarm);
        prams.put("fat", activity.fatPercent);
        prams.put("lean", activity.leanMusclePercent);
        prams.put("r_arm", activity.rightArm);
        prams.put("l_arm", activity.leftArm);
        prams.put("navel_point", activity.navelPoint);
        prams.put("l_navel_point", activity.leftNavelPoint);
        prams.put("thing_r", activity.rightThigh);
        prams.put("thing_l", activity.leftThigh);
        prams.put("r_calves", activity.rightCalf);
        prams.put("l_calves", activity.leftCalf);
        prams.put("gymid", activity.gymId);
        prams.put("log_by", activity.loggedInUserId);
        return prams;
    }
}
