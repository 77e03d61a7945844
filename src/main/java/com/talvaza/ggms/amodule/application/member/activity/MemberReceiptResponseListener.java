package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the receipt header with gym details. Every array entry writes the same views, so the last
 * entry that parses wins.
 */
class MemberReceiptResponseListener implements c.b.a.t.b_2<JSONArray> {

    final MemberReceipt outer;

    MemberReceiptResponseListener(MemberReceipt memberReceipt) {
        outer = memberReceipt;
    }


    @Override
    public void a(JSONArray response) {
        // The dialog closes first, so it is gone even if every entry fails.
        outer.progressDialog.dismiss();
        JSONObject jsonObject = null;
        for (int i = 0; i < response.length(); i++) {
            try {
                jsonObject = response.getJSONObject(i);
                String id = jsonObject.getString("id");

                outer.gymNameText.setText(jsonObject.getString("name"));
                outer.addressText.setText("Address: " + jsonObject.getString("address"));
                // An empty optional field hides its view (GONE) instead of showing a bare label.
                // Nothing in this method makes a hidden view visible again.
                if (!jsonObject.getString("address2").equals("")) {
                    outer.address2Text.setText(jsonObject.getString("address2"));
                } else {
                    outer.address2Text.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("city").equals("")) {
                    // City and state are joined by one space, so "X" and "Y" show as "X Y". An
                    // empty city hides the state too.
                    outer.cityText.setText(jsonObject.getString("city") + " " + jsonObject.getString("state"));
                } else {
                    outer.cityText.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("phone").equals("")) {
                    outer.phoneText.setText("Phone: " + jsonObject.getString("phone"));
                } else {
                    outer.phoneText.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("gst_no").equals("")) {
                    outer.gstText.setText("GST: " + jsonObject.getString("gst_no"));
                } else {
                    outer.gstText.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("email").equals("")) {
                    outer.emailText.setText("Email: " + jsonObject.getString("email"));
                } else {
                    outer.emailText.setVisibility(View.GONE);
                }

                if (!jsonObject.getString("website").equals("")) {
                    outer.websiteText.setText("Website: " + jsonObject.getString("website"));
                } else {
                    outer.websiteText.setVisibility(View.GONE);
                }

                String logo = jsonObject.getString("logo");
                String invoiceFooter = jsonObject.getString("auto_msg");
                // The footer names the email address only when one is set. Otherwise it shows just
                // the thank-you line.
                if (!jsonObject.getString("email").equals("")) {
                    outer.footerText.setText("Thanks for your business. If this invoice was sent in error, please contact " + jsonObject.getString("email"));
                } else {
                    outer.footerText.setText("Thanks for your business.");
                }

                // The logo URL is baseUrl + "/upload/logo/" + name, so "a.png" gives
                // "<baseUrl>/upload/logo/a.png". An empty name hides the logo view.
                if (!logo.equals("")) {

                    String logoUrl = outer.baseUrl + "/upload/logo/" + logo;
                    c.j.b.C
                            .a(outer)
                            .a(logoUrl)
                            .a(outer.logoImage, new LogoLoadCallback(this));

                } else {
                    outer.logoImage.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
