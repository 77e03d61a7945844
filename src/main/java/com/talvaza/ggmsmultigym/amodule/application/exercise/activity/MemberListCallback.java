/*
 * Fills the member spinner from a JSON array of members. A placeholder goes in first; then each
 * member adds a "name (mem_id)" label, an id and a cell phone to three parallel lists. It binds
 * the category spinner listener and selects the member whose id equals memberId. It then asks the
 * activity to load exercise plans, so that request starts only after the member list is in place.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListCallback implements com.android.volley.Response.Listener<JSONArray> {

    final AssignExcersice activity;
    final String memberId;
    final Spinner memberSpinner;
    final ProgressBar progressBar;
    final Spinner categorySpinner;
    final String categoryName;
    final String exerciseName;

    MemberListCallback(AssignExcersice activity, String memberId, Spinner memberSpinner,
                       ProgressBar progressBar, Spinner categorySpinner, String categoryName,
                       String exerciseName) {
        this.activity = activity;
        this.memberId = memberId;
        this.memberSpinner = memberSpinner;
        this.progressBar = progressBar;
        this.categorySpinner = categorySpinner;
        this.categoryName = categoryName;
        this.exerciseName = exerciseName;
    }

    @Override
    public void onResponse(JSONArray exercisesArray) {

        activity.memberNameList.add("Select Member");
        activity.memberIdList.add("");
        activity.memberCategories.add("");
        // Example: member_name "Sam" with mem_id "07" gives "Sam (07)". The list entry uses the
        // same format, so getPosition can find it.
        String memberName = null;
        for (int i = 0; i < exercisesArray.length(); i++) {
            try {
                JSONObject c = exercisesArray.getJSONObject(i);
                String cellPhone = c.getString("cell_phone");
                if (memberId.equals(c.getString("id"))) {
                    memberName = c.getString("member_name") + " (" + c.getString("mem_id") + ")";
                }
                activity.memberNameList.add(c.getString("member_name") + " (" + c.getString("mem_id") + ")");
                activity.memberIdList.add(c.getString("id"));
                // The cell phone goes into memberCategories, which MemberSelectListener later
                // reads as selectedWorkout.
                activity.memberCategories.add(cellPhone);
            } catch (JSONException e) {
                // Every field is read before the first add (id was already read in the memberId
                // check), so a bad element adds nothing and the three lists stay aligned.
                e.printStackTrace();
            }
        }
        activity.memberSpinnerAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberNameList);
        activity.memberSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(activity.memberSpinnerAdapter);

        activity.bindCategorySpinner(memberSpinner);
        if (memberName != null) {
            int spinnerPosition = activity.memberSpinnerAdapter.getPosition(memberName);
            memberSpinner.setSelection(spinnerPosition);
        }
        activity.loadExercisePlans(progressBar, categorySpinner, categoryName, exerciseName);
    }
}
