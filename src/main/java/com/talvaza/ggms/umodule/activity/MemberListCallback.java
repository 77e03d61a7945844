/*
 * Handles the member list response for TrainerHome: it hides the progress bar and turns each JSON
 * entry into a Member appended to the shared reportItems list. It then builds a new MemberAdapter
 * over that list and sets it on the RecyclerView. The progress bar and RecyclerView are passed in
 * rather than read from TrainerHome, so the callback works with whichever views the caller
 * supplies.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.member.Member;
import app.member.MemberAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListCallback implements com.android.volley.Response.Listener<JSONArray> {
    final TrainerHome home;
    final ProgressBar progressBar;
    final RecyclerView recyclerView;

    MemberListCallback(TrainerHome trHome, ProgressBar progressBar, RecyclerView recyclerView) {
        this.home = trHome;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(JSONArray members) {
        this.progressBar.setVisibility(View.GONE);
        for (int i = 0; i < members.length(); i++) {
            Member member = new Member();
            try {
                JSONObject jSONObject = members.getJSONObject(i);
                // The id goes into the address field and cell_phone into the balance field, so
                // code reading a Member finds these values through those getters.
                member.setAddress(jSONObject.getString("id"));
                member.setMemberId(jSONObject.getString("member_id"));
                member.setName(jSONObject.getString("member_name"));
                member.setBalance(jSONObject.getString("cell_phone"));
                member.setImage(jSONObject.getString("image"));
                member.setStartDate(jSONObject.getString("plan_start_date"));
                member.setEndDate(jSONObject.getString("plan_expiry_date"));
                member.setPlanName(jSONObject.getString("plan_name"));
                member.setGender(jSONObject.getString("gender"));
            } catch (JSONException e) {
                e.printStackTrace();
                // continue skips the add below, so an entry with any missing key is dropped
                // instead of being added half-filled.
                continue;
            }
            // This runs only when every field parsed.
            this.home.reportItems.add(member);
        }
        TrainerHome trainerHome = this.home;
        // TrainerHome is passed twice, once as the context and once as a third argument whose use
        // is up to MemberAdapter.
        trainerHome.reportAdapter = new MemberAdapter(trainerHome, trainerHome.reportItems, this.home);
        this.recyclerView.setAdapter(this.home.reportAdapter);
    }
}
