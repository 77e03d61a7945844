/*
 * Fills the assign-diet screen's member spinner from the member-list reply, then chains into
 * loading diets. Three parallel lists grow in step with the placeholder at index 0: memberNames
 * holds "name (mem_id)" labels, memberIds the server ids and memberDisplayNames the cell phone
 * numbers. An element whose id equals selectedId has its label remembered and preselected once the
 * adapter is set. After that it calls setupDietSpinner, then loadDiets with the given progress
 * bar, diet spinner and tag.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final AssignDiet referenceOfObject;
    final String selectedId;
    final Spinner memberSpinner;
    final ProgressBar progressBar;
    final Spinner spinner;
    final String tag;

    MemberListLoadListener(
            AssignDiet referenceOfObject,
            String selectedId,
            Spinner memberSpinner,
            ProgressBar progressBar,
            Spinner spinner,
            String tag) {
        this.referenceOfObject = referenceOfObject;
        this.selectedId = selectedId;
        this.memberSpinner = memberSpinner;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.tag = tag;
    }

    @Override
    public void onResponse(JSONArray memberArray) {
        // placeholder entry shown first in the spinner
        referenceOfObject.memberNames.add("Select Member");
        referenceOfObject.memberIds.add("");
        referenceOfObject.memberDisplayNames.add("");
        // Stays null when no element's id equals selectedId, which leaves the spinner on the
        // placeholder at index 0.
        String selectedMemberName = null;
        for (int i = 0; i < memberArray.length(); i++) {
            try {
                JSONObject memberObject = memberArray.getJSONObject(i);
                // Every key is read before the first add, so a missing key throws before any list
                // changes and the three lists stay aligned.
                String cellPhone = memberObject.getString("cell_phone");
                if (selectedId.equals(memberObject.getString("id"))) {
                    selectedMemberName =
                            memberObject.getString("member_name")
                                    + " ("
                                    + memberObject.getString("mem_id")
                                    + ")";
                }
                referenceOfObject.memberNames.add(
                        memberObject.getString("member_name")
                                + " ("
                                + memberObject.getString("mem_id")
                                + ")");
                referenceOfObject.memberIds.add(memberObject.getString("id"));
                referenceOfObject.memberDisplayNames.add(cellPhone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        referenceOfObject.memberAdapter =
                new ArrayAdapter<>(
                        referenceOfObject.getBaseContext(),
                        LayoutIds.spinner_item_m,
                        referenceOfObject.memberNames);
        referenceOfObject.memberAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(referenceOfObject.memberAdapter);
        referenceOfObject.setupDietSpinner(memberSpinner);
        if (selectedMemberName != null) {
            // getPosition finds the first equal label, so two members with the same name and
            // mem_id would select the earlier one.
            int position = referenceOfObject.memberAdapter.getPosition(selectedMemberName);
            memberSpinner.setSelection(position);
        }
        // Diets load only after the members are set, so the two requests run one after the other;
        // a member-list failure goes to MemberListErrorListener, which does not call loadDiets.
        referenceOfObject.loadDiets(progressBar, spinner, tag);
    }
}
