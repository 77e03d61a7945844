/*
 * Handles the member summary response for MemberManagment. The string body is parsed with
 * JsonParser. When its "error" field is "false", the twelve counts become HeaderItem cards in the
 * header RecyclerView, and then the member list for the given filter is loaded. Otherwise it hides
 * the progress indicator, shows the reload icon and displays a fixed error message. The header
 * list and its adapter are rebuilt on each successful call, and the member load runs only after
 * the headers are in place.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import java.util.ArrayList;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import app.member.header.HeaderAdapter;
import app.member.header.HeaderItem;

class MemberManagmentSummaryListener implements Response.Listener<String> {

    final MemberManagment memberManagment;

    /**
     * Value handed to loadMembers after a successful summary, so the member list is fetched only
     * once the counts have arrived.
     */
    final String memberFilter;

    MemberManagmentSummaryListener(MemberManagment memberManagment, String memberFilter) {
        this.memberManagment = memberManagment;
        this.memberFilter = memberFilter;
    }
    @Override
    public void onResponse(String response) {
        JsonParser j = new JsonParser(response);
        JSONObject jsa = j.parseJson();
        try {
            // Any string other than "false" takes the error branch. If the key is missing
            // entirely, JSONException skips both branches and the progress indicator stays
            // visible.
            if (jsa.getString("error").equals("false")) {
                memberManagment.headProgress.setVisibility(View.GONE);
                memberManagment.memberRecycler.setVisibility(View.VISIBLE);
                // All twelve counts are read before headerItems is replaced. A single missing key
                // therefore aborts with JSONException and the earlier cards stay, although the
                // progress bar is already hidden and the list already shown.
                String totalMember = jsa.getString("total_member");
                String liveMember = jsa.getString("live_member");
                String expiredMember = jsa.getString("expired_member");
                String memExp13 = jsa.getString("mem_exp_1_3");
                String memExp47 = jsa.getString("mem_exp_4_7");
                String memExp815 = jsa.getString("mem_exp_8_15");
                String memberVip = jsa.getString("member_vip");
                String memberBlock = jsa.getString("member_block");
                String memberPt = jsa.getString("member_pt");
                String memberGroupx = jsa.getString("member_groupx");
                String ptExpired = jsa.getString("pt_expired");
                String groupExpired = jsa.getString("group_expired");
                // Each HeaderItem gets an id from "1" to "12", a label, the count string and a
                // key. The key follows the same style as the "live" and "total" values that other
                // listeners put into searchFilter.
                memberManagment.headerItems = new ArrayList<HeaderItem>();
                memberManagment.headerItems.add(new HeaderItem("1", "Total Members",
                        totalMember, "total"));
                memberManagment.headerItems.add(new HeaderItem("2", "Live Members",
                        liveMember, "live"));
                memberManagment.headerItems.add(new HeaderItem("3", "Expired Members",
                        expiredMember, "expired"));
                memberManagment.headerItems.add(new HeaderItem("4", "Expired (1-3 Days)",
                        memExp13, "expired13"));
                memberManagment.headerItems.add(new HeaderItem("5", "Expired (4-7 Days)",
                        memExp47, "expired47"));
                memberManagment.headerItems.add(new HeaderItem("6", "Expired (8-15 Days)",
                        memExp815, "expired815"));
                memberManagment.headerItems.add(new HeaderItem("7", "VIP Members",
                        memberVip, "vip"));
                memberManagment.headerItems.add(new HeaderItem("8", "Blocked Members",
                        memberBlock, "block"));
                memberManagment.headerItems.add(new HeaderItem("9", "PT Subscriptions",
                        memberPt, "PT"));
                memberManagment.headerItems.add(new HeaderItem("10", "PT Expired",
                        ptExpired, "PTEXP"));
                memberManagment.headerItems.add(new HeaderItem("11", "Group X Subscriptions",
                        memberGroupx, "groupx"));
                memberManagment.headerItems.add(new HeaderItem("12", "Group X Expired",
                        groupExpired, "groupxexp"));
                // MemberManagment is passed both as the context and as the third argument, and the
                // new adapter replaces any previous one on the header recycler.
                memberManagment.headerAdapter = new HeaderAdapter(memberManagment, memberManagment.headerItems, memberManagment);
                memberManagment.headerRecycler.setAdapter(memberManagment.headerAdapter);
                // This runs after setAdapter, so the new cards exist when the saved scroll
                // position is restored.
                memberManagment.scrollToSavedPosition();
                memberManagment.loadMembers(memberFilter);
            } else {
                // In the error branch the reload icon is offered in place of the list, and the
                // user sees a fixed text through AddMember.showMessage with type "e".
                memberManagment.headProgress.setVisibility(View.GONE);
                memberManagment.reloadIcon.setVisibility(View.VISIBLE);
                // If msg is absent, getString throws here and the message below is not shown.
                jsa.getString("msg");
                AddMember.showMessage(memberManagment, "Something Went Wrong", "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
