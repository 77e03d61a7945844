/*
 * Fills MemberReceipt's receipt header from gym details returned as a JSON array. Each optional
 * line is shown with a label, or hidden when its value is empty. The logo is fetched with Picasso,
 * and LogoLoadCallback handles a failed load. Every element writes the same views, so the last
 * element parsed wins.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberReceiptResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final MemberReceipt outer;

    MemberReceiptResponseListener(MemberReceipt memberReceipt) {
        outer = memberReceipt;
    }


    @Override
    public void onResponse(JSONArray response) {
        // The dialog closes first, so it is gone even if parsing fails.
        outer.progressDialog.dismiss();
        JSONObject jsonObject = null;
        for (int i = 0; i < response.length(); i++) {
            // getString throws on a missing key; the catch then skips the rest of that element and
            // leaves its later views unchanged.
            try {
                jsonObject = response.getJSONObject(i);
                String id = jsonObject.getString("id");

                outer.companyNameView.setText(jsonObject.getString("name"));
                outer.companyAddress1View.setText("Address: " + jsonObject.getString("address"));
                if (!jsonObject.getString("address2").equals("")) {
                    outer.companyAddress2View.setText(jsonObject.getString("address2"));
                } else {
                    // Nothing here sets a view back to VISIBLE, so a hidden line stays hidden even
                    // if a later element has a value.
                    outer.companyAddress2View.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("city").equals("")) {
                    // Only city is tested; state is appended after a space, so "Town" and "State"
                    // give "Town State".
                    outer.companyAddress3View.setText(jsonObject.getString("city") + " " + jsonObject.getString("state"));
                } else {
                    outer.companyAddress3View.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("phone").equals("")) {
                    outer.companyPhoneView.setText("Phone: " + jsonObject.getString("phone"));
                } else {
                    outer.companyPhoneView.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("gst_no").equals("")) {
                    outer.companyGstView.setText("GST: " + jsonObject.getString("gst_no"));
                } else {
                    outer.companyGstView.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("email").equals("")) {
                    outer.companyEmailView.setText("Email: " + jsonObject.getString("email"));
                } else {
                    outer.companyEmailView.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("website").equals("")) {
                    outer.companyWebView.setText("Website: " + jsonObject.getString("website"));
                } else {
                    outer.companyWebView.setVisibility(View.GONE);
                }

                String logo = jsonObject.getString("logo");
                String invoiceFooter = jsonObject.getString("auto_msg");
                if (!jsonObject.getString("email").equals("")) {
                    // The closing note reuses the email value: with an email it names that address
                    // as the contact, without one it is only the thanks line.
                    outer.errorMsgView.setText("Thanks for your business. If this invoice was sent in error, please contact " + jsonObject.getString("email"));
                } else {
                    outer.errorMsgView.setText("Thanks for your business.");
                }

                if (!logo.equals("")) {

                    // The logo file name is joined onto baseUrl under /upload/logo/, and Picasso
                    // loads it asynchronously into logoView.
                    String logoUrl = outer.baseUrl + "/upload/logo/" + logo;
                    com.squareup.picasso.Picasso
                            .with(outer)
                            .load(logoUrl)
                            .into(outer.logoView, new LogoLoadCallback(this));

                } else {
                    outer.logoView.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
