/*
 * Builds the measurement list from the server's JSON array. Each element becomes a MeasurementItem
 * appended to the activity's measurements list, and then a new MeasurementAdapter over that list
 * is set on measurementList.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.view.View;

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the measurement JSON array and populates the list adapter.
 */
class MeasurementListResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final ManageMeasurement activity;

    MeasurementListResponseListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onResponse(JSONArray response) {
        // Visibility is switched before parsing, so the list is shown even when the array is empty
        // and nothing is added.
        activity.progressBar.setVisibility(View.GONE);
        activity.measurementList.setVisibility(View.VISIBLE);

        for (int i = 0; i < response.length(); i++) {
            // The item is created outside the try, so an element that throws is still added,
            // holding only the fields set before the missing key. A missing mem_id, for instance,
            // leaves id and member_id set and no later field set.
            MeasurementItem item = new MeasurementItem();
            try {
                JSONObject obj = response.getJSONObject(i);
                item.setId(obj.getString("id"));
                item.setMemberId(obj.getString("member_id"));
                item.setMemId(obj.getString("mem_id"));
                item.setGymId(obj.getString("gym_id"));
                item.setMemberName(obj.getString("member_name"));
                item.setDate(obj.getString("date"));
                item.setStartDate(obj.getString("start_date"));
                item.setExpiryDate(obj.getString("expiry_date"));
                item.setHeight(obj.getString("height"));
                item.setWeight(obj.getString("weight"));
                item.setNeck(obj.getString("neck"));
                item.setShoulder(obj.getString("shoulder"));
                item.setChest(obj.getString("chest"));
                item.setWaist(obj.getString("waist"));
                item.setHip(obj.getString("hip"));
                item.setThighs(obj.getString("thighs"));
                item.setCalves(obj.getString("calves"));
                item.setForearm(obj.getString("forearm"));
                item.setMidarm(obj.getString("midarm"));
                item.setFat(obj.getString("fat"));
                item.setLean(obj.getString("lean"));
                item.setRightArm(obj.getString("r_arm"));
                item.setLeftArm(obj.getString("l_arm"));
                item.setNavelPoint(obj.getString("navel_point"));
                item.setLeftNavelPoint(obj.getString("l_navel_point"));
                item.setThighRight(obj.getString("thing_r"));
                item.setThighLeft(obj.getString("thing_l"));
                item.setRightCalves(obj.getString("r_calves"));
                item.setLeftCalves(obj.getString("l_calves"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.measurements.add(item);
        }

        // The same measurements list is passed for both list arguments, along with the activity
        // itself. The adapter is rebuilt on every response rather than notified of changes.
        activity.measurementAdapter = new MeasurementAdapter(
            activity.getBaseContext(), activity.measurements, activity.measurements, activity);
        activity.measurementList.setAdapter(activity.measurementAdapter);
    }
}
