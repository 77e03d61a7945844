/*
 * A POST for saving an edited enquiry. Its form body is built from AddEnquiry's fields when Volley
 * asks for it, not when the request is created.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateEnquiryRequest extends com.android.volley.toolbox.StringRequest {
    final AddEnquiry addEnquiryScreen;

    UpdateEnquiryRequest(AddEnquiry addEnquiryScreen, int i10, String str, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(i10, str, responseListener, errorListener);
        this.addEnquiryScreen = addEnquiryScreen;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        String strFollowupdate;
        hashMap.put("edit", this.addEnquiryScreen.editKey);
        hashMap.put("user_id", this.addEnquiryScreen.userId);
        hashMap.put("name", this.addEnquiryScreen.customerName);
        hashMap.put("number", this.addEnquiryScreen.mobile);
        hashMap.put("address", this.addEnquiryScreen.address);
        hashMap.put("ientry", this.addEnquiryScreen.description);
        hashMap.put("iinq_type", this.addEnquiryScreen.inquiryType);
        hashMap.put("icust_type", this.addEnquiryScreen.custType);
        hashMap.put("package", this.addEnquiryScreen.packageName);
        // The follow-up value holds a date and a time separated by a space.
        strFollowupdate = this.addEnquiryScreen.followUpDate;
        // Same split as insertEnquiry: text before the first space is the date and text after the
        // last space is the time. A value with no space throws StringIndexOutOfBoundsException
        // here.
        String strSubstring = strFollowupdate.substring(0, strFollowupdate.indexOf(" "));
        String str = this.addEnquiryScreen.followUpDate;
        String strSubstring2 = str.substring(str.lastIndexOf(" ") + 1);
        hashMap.put("ifollowup", strSubstring);
        hashMap.put("ifollowuptime", strSubstring2);
        hashMap.put("ifinalization", this.addEnquiryScreen.finalization);
        hashMap.put("gymid", this.addEnquiryScreen.gymId);
        hashMap.put("log_by", this.addEnquiryScreen.userId);
        hashMap.put("log_name", this.addEnquiryScreen.userName);
        hashMap.put("org_id", this.addEnquiryScreen.enquiry.getOrgId());
        return hashMap;
    }
}
