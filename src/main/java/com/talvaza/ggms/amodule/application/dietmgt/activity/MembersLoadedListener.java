/*
 * Fills the member spinner once the live-member array arrives, then calls loadDiets, so members
 * always load before diets. Each member becomes a "name (id)" label at the same index as its id in
 * memberIds and its phone in memberPhones, after a placeholder at index 0.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MembersLoadedListener implements Response.Listener<JSONArray> {
    final AssignDiet activity;
    final String selectedMemberId;
    final Spinner memberSpinner;
    final ProgressBar progressBar;
    final Spinner categorySpinner;
    final String preselectedDietId;

    MembersLoadedListener(AssignDiet assignDiet, String assignMemberId, Spinner spinner, ProgressBar bar, Spinner spinner1, String assignCategoryId) {
        activity = assignDiet;
        selectedMemberId = assignMemberId;
        memberSpinner = spinner;
        progressBar = bar;
        categorySpinner = spinner1;
        preselectedDietId = assignCategoryId;
    }

    @Override
    public void onResponse(JSONArray memberArray) {
        activity.memberNames.add("Select Member");
        activity.memberIds.add("");
        activity.memberPhones.add("");

        // Stays null in add mode, where selectedMemberId is empty and matches no row. It is set
        // only when a row's id equals the preselected one.
        String selectedMember = null;

        for (int i = 0; i < memberArray.length(); i++) {
            try {
                // Every key is read before the first add, so a row missing cell_phone, id or
                // member_name throws before any list changes and is skipped whole, which keeps the
                // lists aligned.
                JSONObject member = memberArray.getJSONObject(i);
                String phone = member.getString("cell_phone");
                if (selectedMemberId.equals(member.getString("id"))) {
                    // Built exactly like the label added below, so getPosition can find it. For
                    // example, id "12" with name "N" gives "N (12)".
                    selectedMember = member.getString("member_name") + " (" + member.getString("id") + ")";
                }
                activity.memberNames.add(member.getString("member_name") + " (" + member.getString("id") + ")");
                activity.memberIds.add(member.getString("id"));
                activity.memberPhones.add(phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.memberAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.memberNames);
        activity.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        memberSpinner.setAdapter(activity.memberAdapter);
        activity.setCategorySpinnerListener(memberSpinner);
        // Without a match the spinner stays at position 0, the placeholder.
        if (selectedMember != null) {
            int spinnerPosition = activity.memberAdapter.getPosition(selectedMember);
            memberSpinner.setSelection(spinnerPosition);
        }

        // The diet request is chained here, after the member spinner is filled. This listener
        // never hides the progress bar; it passes it on to loadDiets.
        activity.loadDiets(progressBar, categorySpinner, preselectedDietId);
    }
}
