/*
 * Turns the JSON array of measurements into MeasurementItem objects and appends them to the
 * activity's measurements list, then closes the progress dialog. Each array element is read key by
 * key into one item. An adapter over the list is built and set on the list view only when the list
 * holds at least one item. The list is appended to and never cleared here, so entries from an
 * earlier load stay unless the list is emptied elsewhere.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;

class MeasurementListResponseListener implements Response.Listener<JSONArray> {
    final ManageMeasurement activity;


    MeasurementListResponseListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onResponse(JSONArray response) {
        // looping through all measurements
        for (int i = 0; i < response.length(); i++) {
            MeasurementItem meas = new MeasurementItem();
            // A missing key or a non-object element throws here. The item keeps the fields set
            // before the failure, the rest stay unset, and it is still added to the list below.
            try {
                JSONObject obj = response.getJSONObject(i);
                meas.setId(obj.getString("id"));

                meas.setMemberId(obj.getString("member_id"));
                meas.setMemberName(obj.getString("member_name"));

                meas.setDate(obj.getString("date"));
                meas.setStartDate(obj.getString("start_date"));
                meas.setExpiryDate(obj.getString("expiry_date"));

                meas.setHeight(obj.getString("height"));
                meas.setWeight(obj.getString("weight"));

                meas.setNeck(obj.getString("neck"));
                meas.setShoulder(obj.getString("shoulder"));

                meas.setChest(obj.getString("chest"));
                meas.setWaist(obj.getString("waist"));
                meas.setHip(obj.getString("hip"));

                meas.setThighs(obj.getString("thighs"));
                meas.setCalves(obj.getString("calves"));
                meas.setForearm(obj.getString("forearm"));
                meas.setMidarm(obj.getString("midarm"));

                meas.setFat(obj.getString("fat"));
                meas.setLean(obj.getString("lean"));
                meas.setRightArm(obj.getString("r_arm"));
                meas.setLeftArm(obj.getString("l_arm"));

                meas.setNavelPoint(obj.getString("navel_point"));
                meas.setLeftNavelPoint(obj.getString("l_navel_point"));
                meas.setRightThigh(obj.getString("thing_r"));
                meas.setLeftThigh(obj.getString("thing_l"));
                meas.setRightCalves(obj.getString("r_calves"));
                meas.setLeftCalves(obj.getString("l_calves"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // adding measurement to the list
            activity.measurements.add(meas);
        }
        activity.progressDialog.dismiss();
        // If the list is still empty, for example after an empty array on a first load, no adapter
        // is set and measurementAdapter keeps its old value, possibly null.
        if (activity.measurements.size() != 0) {
            // Each non-empty response creates a new adapter that replaces the list view's previous
            // one.
            activity.measurementAdapter = new MeasurementAdapter(activity.getBaseContext(),
                    activity.measurements, activity.measurements, activity);
            activity.measurementList.setAdapter(activity.measurementAdapter);
        }
    }
}
