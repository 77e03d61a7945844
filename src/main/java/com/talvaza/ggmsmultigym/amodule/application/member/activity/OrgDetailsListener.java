/*
 * Fills the receipt's company header from the organisation-details array. For each element it sets
 * the name and address and hides every optional line whose field is an empty string. It picks the
 * footer text by whether an email exists, then loads the logo with Picasso or hides the logo view.
 * Every element writes to the same views, so with several elements the last one wins.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Lisener for organizer details
class OrgDetailsListener implements Response.Listener<JSONArray> {
    final MemberReceipt receipt;

    OrgDetailsListener(MemberReceipt memberReceipt) {
        this.receipt = memberReceipt;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog closes before parsing, so an empty array leaves the header with its layout
        // text.
        receipt.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            JSONObject j_resp = null;
            try {
                j_resp = response.getJSONObject(i);
                String id = j_resp.getString("id");
                receipt.companyNameView.setText(j_resp.getString("name"));
                receipt.companyAddress1View.setText("Address: " + j_resp.getString("address"));
                // An empty address2 hides its view instead of leaving a blank line; city, phone,
                // GST, email and website follow the same rule.
                if (!j_resp.getString("address2").equals("")) {
                    receipt.companyAddress2View.setText(j_resp.getString("address2"));
                } else {
                    receipt.companyAddress2View.setVisibility(View.GONE);
                }
                if (!j_resp.getString("city").equals("")) {
                    // City and state share one line, e.g. "Nagpur" and "MH" give "Nagpur MH";
                    // state is shown only when city is non-empty.
                    receipt.companyAddress3View.setText(j_resp.getString("city") + " " + j_resp.getString("state"));
                } else {
                    receipt.companyAddress3View.setVisibility(View.GONE);
                }
                if (!j_resp.getString("phone").equals("")) {
                    receipt.companyPhoneView.setText("Phone: " + j_resp.getString("phone"));
                } else {
                    receipt.companyPhoneView.setVisibility(View.GONE);
                }
                if (!j_resp.getString("gst_no").equals("")) {
                    receipt.companyGstView.setText("GST: " + j_resp.getString("gst_no"));
                } else {
                    receipt.companyGstView.setVisibility(View.GONE);
                }
                if (!j_resp.getString("email").equals("")) {
                    receipt.companyEmailView.setText("Email: " + j_resp.getString("email"));
                } else {
                    receipt.companyEmailView.setVisibility(View.GONE);
                }
                if (!j_resp.getString("website").equals("")) {
                    receipt.companyWebView.setText("Website: " + j_resp.getString("website"));
                } else {
                    receipt.companyWebView.setVisibility(View.GONE);
                }
                String logo = j_resp.getString("logo");
                String autoMsg = j_resp.getString("auto_msg");
                // With an email the footer names it as the contact; without one only the thank-you
                // sentence is shown.
                if (!j_resp.getString("email").equals("")) {
                    receipt.errorMsgView.setText("Thanks for your business. If this invoice was sent in error, please contact " +j_resp.getString("email"));
                } else {
                    receipt.errorMsgView.setText("Thanks for your business.");
                }
                if(!logo.equals("")) {
                    // For example gymUrl "G" and logo "a.png" give "G/upload/logo/a.png".
                    String targetURL = receipt.gymUrl + "/upload/logo/" + logo;
                    // PlaceholderImageCallback receives Picasso's success or error result for this
                    // load.
                    Picasso.with(receipt).load(targetURL).into(receipt.logoImage, new PlaceholderImageCallback(this));

                }else {
                    receipt.logoImage.setVisibility(View.GONE);
                }


            } catch (JSONException e) {
                // getString throws on an absent key, which abandons the rest of this element;
                // views set before the failing key keep their new text.
                e.printStackTrace();
            }
        }
    }
}
