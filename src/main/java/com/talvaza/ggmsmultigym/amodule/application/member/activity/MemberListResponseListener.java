/*
 * Turns the JSON array returned for one filter into MemberData rows, appends them to
 * MemberManagment's list and installs a new adapter over that list. The filter decides which keys
 * each row is read from: PT, groupx, PTEXP and groupxexp rows carry plan amount and invoice
 * number, and the rest carry contact, emergency, company, receipt and document fields. After the
 * adapter is attached, a MemberListLoadMoreListener built from this instance uses the same filter
 * and screen to decide whether to load more.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action2.MemberData;
import app.member.action2.MemberListAdapter;

class MemberListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final MemberManagment screen;
    /**
     * Filter name, compared case-insensitively here and in MemberListLoadMoreListener.
     */
    final String filter;

    MemberListResponseListener(MemberManagment screen, String filter) {
        this.screen = screen;
        this.filter = filter;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Before the loop, so an empty array also hides the progress bar and shows the content.
        screen.memberProgressBar.setVisibility(View.GONE);
        screen.memberListContainer.setVisibility(View.VISIBLE);
        // Rows are appended to the existing list, which is not cleared here, so a second response
        // adds to what is already shown.
        for (int i = 0; i < response.length(); i++) {

            // Created outside the try so the row is still added when a key is missing.
            MemberData memberData = new MemberData();
            try {
                JSONObject memberObject = response.getJSONObject(i);

                // getString throws JSONException when a key is absent; the catch below then keeps
                // the fields set so far and leaves the rest unset.
                memberData.setMemberId(memberObject.getString("id"));
                memberData.setMemId(memberObject.getString("mem_id"));

                memberData.setMemberName(memberObject.getString("member_name"));
                memberData.setMemberAddress(memberObject.getString("member_address"));
                memberData.setCellPhone(memberObject.getString("cell_phone"));
                memberData.setVip(memberObject.getString("vip"));
                memberData.setGender(memberObject.getString("gender"));
                memberData.setStartDate(memberObject.getString("start_date"));
                memberData.setExpiryDate(memberObject.getString("expiry_date"));
                memberData.setImage(memberObject.getString("image"));
                memberData.setFreezeDate(memberObject.getString("freeze_date"));
                memberData.setPlanId(memberObject.getString("plan_id"));
                memberData.setPlanName(memberObject.getString("plan_name"));
                memberData.setPaidAmount(memberObject.getString("paid_amount"));
                memberData.setDueAmount(memberObject.getString("due_amount"));
                memberData.setTrash(memberObject.getString("trash"));
                memberData.setDate(memberObject.getString("date"));

                // These four keys are optional: a missing one becomes an empty string instead of
                // ending the row's parsing.
                if (memberObject.has("verify")) {
                    memberData.setVerify(memberObject.getString("verify"));
                } else {
                    memberData.setVerify("");
                }

                if (memberObject.has("otp")) {
                    memberData.setOtp(memberObject.getString("otp"));
                } else {
                    memberData.setOtp("");
                }

                if (memberObject.has("gym_id")) {
                    // gym_id is copied into both gymId and orgId; when it is absent only gymId is
                    // set to "" and orgId is left untouched.
                    memberData.setGymId(memberObject.getString("gym_id")); memberData.setOrgId(memberObject.getString("gym_id"));
                } else {
                    memberData.setGymId("");
                }

                if (memberObject.has("prefix_name")) {
                    memberData.setPrefixName(memberObject.getString("prefix_name"));
                } else {
                    memberData.setPrefixName("");
                }

                // Session-plan filters, matched case-insensitively; for example "ptexp" takes this
                // branch and "live" takes the next one. Batch is always empty for these rows.
                if (filter.equalsIgnoreCase("PT") || filter.equalsIgnoreCase("groupx")
                        || filter.equalsIgnoreCase("PTEXP") || filter.equalsIgnoreCase("groupxexp")) {

                    memberData.setAmount(memberObject.getString("plan_amount"));
                    memberData.setInvoiceNo(memberObject.getString("invoice_no"));
                    memberData.setBatch("");
                }

                // Exact complement of the test above, so each row takes exactly one of the two
                // branches.
                if (!(filter.equalsIgnoreCase("PT") || filter.equalsIgnoreCase("groupx")
                        || filter.equalsIgnoreCase("PTEXP") || filter.equalsIgnoreCase("groupxexp"))) {

                    memberData.setHomePhone(memberObject.getString("home_phone"));
                    memberData.setDob(memberObject.getString("dob"));
                    memberData.setGmail(memberObject.getString("gmail"));

                    memberData.setAmount(memberObject.getString("amount"));
                    memberData.setMarriageAnniversary(memberObject.getString("marriage_anniversary"));
                    memberData.setDesignation(memberObject.getString("designation"));
                    memberData.setEmergencyName(memberObject.getString("emergency_name"));
                    memberData.setEmergencyPhone(memberObject.getString("emergency_phone"));
                    memberData.setReferred(memberObject.getString("referred"));
                    memberData.setCompanyName(memberObject.getString("company_name"));
                    memberData.setCompGst(memberObject.getString("comp_gst"));
                    memberData.setUid(memberObject.getString("uid"));
                    memberData.setReceiptNo(memberObject.getString("receipt_no"));
                    memberData.setReceiptPt(memberObject.getString("receipt_pt"));
                    memberData.setBatch(memberObject.getString("batch"));
                    memberData.setId1(memberObject.getString("id1"));
                    memberData.setId2(memberObject.getString("id2"));
                    memberData.setId3(memberObject.getString("id3"));

                }

            } catch (JSONException e) {
                // A parse failure is only logged; the partly filled row is still added below.
                e.printStackTrace();
            }

            screen.memberList.add(memberData);
        }

        // A new adapter is built on every response, with the screen filling three of its
        // constructor arguments and the screen's image picker helper passed last.
        screen.memberAdapter = new MemberListAdapter(screen.memberRecycler, screen, screen.memberList, screen, screen, screen.imagePickerHelper);
        screen.memberRecycler.setAdapter(screen.memberAdapter);

        // Registered after the adapter is attached, so the load-more check sees this listener's
        // filter and screen.
        screen.memberAdapter.setRefreshListener(new MemberListLoadMoreListener(this));
    }
}
