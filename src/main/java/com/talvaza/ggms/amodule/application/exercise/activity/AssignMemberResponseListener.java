/*
 * Fills the assign screen's member spinner from a JSON array of members and preselects the member
 * whose id matches the one passed in. It then starts loading exercise plans with the remaining
 * constructor arguments. Three activity lists are appended in step: members gets the display
 * label, memberNames the id field and memberIds the cell_phone field. Each list starts with a
 * Select Member placeholder at index 0.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AssignMemberResponseListener implements Response.Listener<JSONArray> {
    final AssignExcersice activity;
    final String memberId;
    final Spinner memberSpinner;
    final ProgressBar progressBar;
    final Spinner secondSpinner;
    final String extraValue1;
    final String extraValue2;

    AssignMemberResponseListener(final AssignExcersice activity, final String memberId, final Spinner memberSpinner, final ProgressBar progressBar, final Spinner secondSpinner, final String extraValue1, final String extraValue2) {
        this.activity = activity;
        this.memberId = memberId;
        this.memberSpinner = memberSpinner;
        this.progressBar = progressBar;
        this.secondSpinner = secondSpinner;
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
    }

    @Override
    public void onResponse(final JSONArray array) {
        this.activity.members.add("Select Member");
        this.activity.memberNames.add("");
        this.activity.memberIds.add("");
        String selectedMember = null;
        for (int i = 0; i < array.length(); ++i) {
            try {
                final JSONObject json = array.getJSONObject(i);
                // The match is on id alone, so if several entries share it, the last one wins. An
                // entry without id or member_name throws before members is touched, and that entry
                // is skipped.
                if (this.memberId.equals(json.getString("id"))) {
                    // The label is built exactly like the one added to members, so getPosition can
                    // find it: name X and id 12 give "X (12)".
                    selectedMember = json.getString("member_name") + " (" + json.getString("id") + ")";
                }
                this.activity.members.add(json.getString("member_name") + " (" + json.getString("id") + ")");
                this.activity.memberNames.add(json.getString("id"));
                this.activity.memberIds.add(json.getString("cell_phone"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.activity.spinnerAdapter = new ArrayAdapter<>(this.activity.getBaseContext(), R.layout.spinner_item, this.activity.members);
        this.activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.memberSpinner.setAdapter(this.activity.spinnerAdapter);
        this.activity.setSpinnerListener(this.memberSpinner);
        // With no match, the spinner keeps position 0, which is the placeholder.
        if (selectedMember != null) {
            final int memPosition = this.activity.spinnerAdapter.getPosition(selectedMember);
            this.memberSpinner.setSelection(memPosition);
        }
        // Plan loading starts only on this success path, after the member spinner is filled. The
        // progress bar and the second spinner are handed on unchanged.
        this.activity.loadExercisePlans(this.progressBar, this.secondSpinner, this.extraValue1, this.extraValue2);
    }
}
