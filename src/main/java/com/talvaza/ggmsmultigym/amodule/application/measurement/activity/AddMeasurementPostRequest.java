/*
 * Volley string request that sends one measurement as form fields, reading every value from the
 * AddMeasurement activity it holds.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * String request that submits a measurement entry with its form parameters.
 */
class AddMeasurementPostRequest extends com.android.volley.toolbox.StringRequest {

    final AddMeasurement activity;

    AddMeasurementPostRequest(AddMeasurement a, int method, String url,
                               com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity = a;
    }

    /**
     * Volley calls this when it builds the request body, so the map reflects the activity's fields
     * at send time, not at construction. The keys are the server's field names and must stay
     * exactly as written, including thing_r and thing_l.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // A new HashMap is built on each call, so no parameters are shared between requests.
        Map<String, String> p = new HashMap<>();
        p.put("date",          activity.date);
        // The member, program, start and expiry values come from the fields that
        // MemberSelectionListener fills from the member spinner. Selecting the first, placeholder
        // row sets them to empty strings.
        p.put("member_id",     activity.selectedMemberId);
        p.put("program_id",    activity.selectedPlanId);
        p.put("start_date",    activity.selectedStartDate);
        p.put("expiry_date",   activity.selectedExpiryDate);
        p.put("height",        activity.height);
        p.put("weight",        activity.weight);
        p.put("neck",          activity.neck);
        p.put("shoulder",      activity.shoulder);
        p.put("chest",         activity.chest);
        p.put("waist",         activity.waist);
        p.put("hip",           activity.hip);
        p.put("thighs",        activity.thighs);
        p.put("calves",        activity.calves);
        p.put("forearm",       activity.forearm);
        p.put("midarm",        activity.midArm);
        p.put("fat",           activity.fatPercent);
        p.put("lean",          activity.leanMuscle);
        p.put("r_arm",         activity.rightArm);
        p.put("l_arm",         activity.leftArm);
        p.put("navel_point",   activity.navelPoint);
        p.put("l_navel_point", activity.leftNavelPoint);
        p.put("thing_r",       activity.thighRight);
        p.put("thing_l",       activity.thighLeft);
        p.put("r_calves",      activity.rightCalves);
        p.put("l_calves",      activity.leftCalves);
        p.put("gymid",         activity.gymId);
        p.put("log_by",        activity.userId);
        p.put("org_id",        activity.orgId);
        return p;
    }
}
