/*
 * Hides the progress bar and reads each entry into a Member appended to the activity's
 * reportItems. It then binds a new MemberAdapter over that list to the same attendanceList that
 * the logs tab uses.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import app.member.Member;
import app.member.MemberAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the trainer's "PT Members" tab from the pt_report reply, reading each member as the
 * members sheet does, or shows the not-found text when there is none.
 */
class rprtResponse implements com.android.volley.Response.Listener<String> {
	final TrainerHome home;

	rprtResponse(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onResponse(String response) {
		this.home.progressBar.setVisibility(View.GONE);
		try {
			JSONArray members = new JSONArray(response);
			for (int i = 0; i < members.length(); i++) {
				JSONObject jSONObject = members.getJSONObject(i);
				Member member = new Member();
				// The row id is stored through setAddress and cell_phone through setBalance, so
				// these two values are found in those Member fields, not in fields matching their
				// names.
				member.setAddress(jSONObject.getString("id"));
				member.setMemberId(jSONObject.getString("member_id"));
				member.setName(jSONObject.getString("member_name"));
				member.setBalance(jSONObject.getString("cell_phone"));
				member.setImage(jSONObject.getString("image"));
				member.setStartDate(jSONObject.getString("plan_start_date"));
				member.setEndDate(jSONObject.getString("plan_expiry_date"));
				member.setPlanName(jSONObject.getString("plan_name"));
				member.setGender(jSONObject.getString("gender"));
				this.home.reportItems.add(member);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// With no members, the list's adapter is left unchanged and only the not-found text
		// appears.
		if (this.home.reportItems.isEmpty()) {
			this.home.notFoundText.setVisibility(View.VISIBLE);
			return;
		}
		this.home.reportAdapter = new MemberAdapter(this.home, this.home.reportItems, this.home);
		this.home.attendanceList.setAdapter(this.home.reportAdapter);
		this.home.attendanceList.setVisibility(View.VISIBLE);
	}
}
