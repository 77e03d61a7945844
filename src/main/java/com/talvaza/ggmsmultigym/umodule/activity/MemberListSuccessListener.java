/*
 * Fills UserProfile's freeze-request list from a JSON array. Each element becomes a MemberRecord
 * appended to userProfile.freezeRequests. A new FreezeRequestAdapter over that list is then stored
 * in userProfile.freezePresenter and attached to the RecyclerView. It also sets
 * userProfile.isPending when any record's status is "pending" or "success_start", and shows the
 * empty-state layout only when that flag is still false.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.member.action2.FreezeRequestAdapter;
import app.member.action2.MemberRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success callback for member list request
 */
class MemberListSuccessListener implements com.android.volley.Response.Listener<JSONArray> {
    final UserProfile userProfile;
    final LinearLayout noFreezeRecord;
    final ProgressBar progressBar;
    final RecyclerView rvListView;

    MemberListSuccessListener(UserProfile userProfile, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout linearLayout) {
        this.userProfile = userProfile;
        this.progressBar = progressBar;
        this.rvListView = recyclerView;
        this.noFreezeRecord = linearLayout;
    }

    @Override
    public void onResponse(JSONArray array) {
        this.progressBar.setVisibility(View.GONE);
        this.rvListView.setVisibility(View.VISIBLE);
        // Records are appended to freezeRequests, which is not cleared here. A second response
        // therefore adds to the entries from the first.
        for (int i = 0; i < array.length(); i++) {
            MemberRecord memberRecord = new MemberRecord();
            // getString throws JSONException for a missing key. The catch logs it and dismisses
            // progressDialog, and the partly filled record is still added below. Example: if
            // "gender" is missing, the fields up to "cell_phone" are set and the rest stay unset.
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                memberRecord.setMemberId(jsonObject.getString("member_id"));
                memberRecord.setGymPrefix(jsonObject.getString("gym_prefix"));
                memberRecord.setId(jsonObject.getString("id"));
                memberRecord.setMemId(jsonObject.getString("mem_id"));
                memberRecord.setMemberName(jsonObject.getString("member_name"));
                memberRecord.setMemberAddress(jsonObject.getString("member_address"));
                memberRecord.setCellPhone(jsonObject.getString("cell_phone"));
                memberRecord.setGender(jsonObject.getString("gender"));
                memberRecord.setStartDate(jsonObject.getString("start_date"));
                memberRecord.setExpiryDate(jsonObject.getString("expiry_date"));
                memberRecord.setImage(jsonObject.getString("image"));
                memberRecord.setPlanName(jsonObject.getString("plan_name"));
                memberRecord.setPaidAmount(jsonObject.getString("paid_amount"));
                memberRecord.setDueAmount(jsonObject.getString("due_amount"));
                memberRecord.setAmount(jsonObject.getString("amount"));
                memberRecord.setDateTime(jsonObject.getString("date_time"));
                memberRecord.setStatus(jsonObject.getString("status"));
                memberRecord.setFStartDate(jsonObject.getString("f_start_date"));
                memberRecord.setFEndDate(jsonObject.getString("f_end_date"));
                // The match ignores case, so "PENDING" also counts. isPending is only ever set to
                // true here, never reset.
                if (jsonObject.getString("status").equalsIgnoreCase("pending") || jsonObject.getString("status").equalsIgnoreCase("success_start")) {
                    this.userProfile.isPending = true;
                }
                // "verify" and "gym_id" are optional keys. When one is absent, the field is set to
                // "".
                if (jsonObject.has("verify")) {
                    memberRecord.setVerify(jsonObject.getString("verify"));
                } else {
                    memberRecord.setVerify("");
                }
                if (jsonObject.has("gym_id")) {
                    memberRecord.setGymId(jsonObject.getString("gym_id"));
                } else {
                    memberRecord.setGymId("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.userProfile.progressDialog.dismiss();
            }
            this.userProfile.freezeRequests.add(memberRecord);
        }
        UserProfile userProfile = this.userProfile;
        // The adapter receives the base context, the shared list, the profile and the literal
        // "member".
        userProfile.freezePresenter = new FreezeRequestAdapter(userProfile.getBaseContext(), this.userProfile.freezeRequests, this.userProfile, "member");
        this.rvListView.setAdapter(this.userProfile.freezePresenter);
        // Example: statuses "approved" and "pending" set isPending, so the empty layout stays as
        // it was. If every status is "approved", the empty layout is shown next to the filled
        // list.
        if (!this.userProfile.isPending) {
            this.noFreezeRecord.setVisibility(View.VISIBLE);
        }
    }
}
