/*
 * Handles the member summary response. On success it turns thirteen server counts into header
 * tiles, installs them in the header list, restores its scroll position and then loads the member
 * list for the type given at construction. On an error flag it hides the progress bar, shows the
 * reload icon and reports a generic failure. All the state it touches lives on the MemberManagment
 * screen, whose headerItems and headerAdapter are replaced on every successful response.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.StringIds;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import app.gym.client.ui.member.adapter.header.HeaderAdapter;
import app.gym.client.ui.member.adapter.header.HeaderItem;

// Member Summary Response Listener
class MemberSummaryResponseListener implements com.android.volley.Response.Listener<String> {
    final MemberManagment management;
    /**
     * Passed unchanged to loadMembers once the header counts are shown.
     */
    final String memberType;

    MemberSummaryResponseListener(MemberManagment management, String memberType) {
        this.management = management;
        this.memberType = memberType;
    }

    @Override
    public void onResponse(String response) {
        // JsonResponseParser turns the raw body into a JSONObject before any field is read.
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            // The flag is compared as text, so only the exact string "false" counts as success and
            // any other value takes the error branch.
            if (jsonObject.getString("error").equals("false")) {
                this.management.headerProgressBar.setVisibility(View.GONE);
                this.management.memberRecycler.setVisibility(View.VISIBLE);
                // Counts stay strings and are shown as given. A missing key throws JSONException,
                // which the catch below only prints; by then the progress bar is already hidden,
                // but the header list has not been built.
                String totalCount = jsonObject.getString("total_member");
                String liveCount = jsonObject.getString("live_member");
                String expiredCount = jsonObject.getString("expired_member");
                String exp13Count = jsonObject.getString("mem_exp_1_3");
                String exp47Count = jsonObject.getString("mem_exp_4_7");
                String exp815Count = jsonObject.getString("mem_exp_8_15");
                String vipCount = jsonObject.getString("member_vip");
                String blockCount = jsonObject.getString("member_block");
                String ptCount = jsonObject.getString("member_pt");
                String groupxCount = jsonObject.getString("member_groupx");
                String ptExpCount = jsonObject.getString("pt_expired");
                String groupxExpCount = jsonObject.getString("group_expired");
                String freezCount = jsonObject.getString("freeze_mem");
                // A new list is made for each response, so repeated loads do not append duplicate
                // tiles.
                this.management.headerItems = new ArrayList<>();
                // Each tile gets a sequence number, a label, its count string and a key such as
                // "total"; they are added in this order, numbered 1 to 13.
                this.management.headerItems.add(new HeaderItem("1", this.management.getString(StringIds.total_members), totalCount, "total"));
                this.management.headerItems.add(new HeaderItem("2", this.management.getString(StringIds.live_members), liveCount, "live"));
                this.management.headerItems.add(new HeaderItem("3", this.management.getString(StringIds.expired_members), expiredCount, "expired"));
                this.management.headerItems.add(new HeaderItem("4", this.management.getString(StringIds.expired_1_3_days), exp13Count, "expired13"));
                this.management.headerItems.add(new HeaderItem("5", this.management.getString(StringIds.expired_4_7_days), exp47Count, "expired47"));
                this.management.headerItems.add(new HeaderItem("6", this.management.getString(StringIds.expired_8_15_days), exp815Count, "expired815"));
                this.management.headerItems.add(new HeaderItem("7", this.management.getString(StringIds.vip_member_m), vipCount, "vip"));
                this.management.headerItems.add(new HeaderItem("8", this.management.getString(StringIds.blocked_members_m), blockCount, "block"));
                this.management.headerItems.add(new HeaderItem("9", this.management.getString(StringIds.pt_subscriptions_m), ptCount, "PT"));
                this.management.headerItems.add(new HeaderItem("10", this.management.getString(StringIds.pt_expired_m), ptExpCount, "PTEXP"));
                this.management.headerItems.add(new HeaderItem("11", this.management.getString(StringIds.group_x_subscriptions), groupxCount, "groupx"));
                this.management.headerItems.add(new HeaderItem("12", this.management.getString(StringIds.group_x_expired), groupxExpCount, "groupxexp"));
                // This label is a literal string, unlike the others, which come from string
                // resources.
                this.management.headerItems.add(new HeaderItem("13", "Freezed Members", freezCount, "freezed"));
                // The screen is passed twice: as the context and as the third constructor
                // argument.
                this.management.headerAdapter = new HeaderAdapter(this.management, this.management.headerItems, this.management);
                this.management.headerRecycler.setAdapter(this.management.headerAdapter);
                // This runs after the new adapter is set, so it acts on the freshly filled header
                // list.
                this.management.restoreScrollPosition();
                // The member list load follows the header setup, so it starts only after a
                // successful summary.
                this.management.loadMembers(this.memberType);
            } else {
                this.management.headerProgressBar.setVisibility(View.GONE);
                this.management.reloadIcon.setVisibility(View.VISIBLE);
                // If the "msg" key is absent, getString throws here and the message below is never
                // shown.
                jsonObject.getString("msg");
                AddMember.showMessage(this.management, "Something Went Wrong", "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
