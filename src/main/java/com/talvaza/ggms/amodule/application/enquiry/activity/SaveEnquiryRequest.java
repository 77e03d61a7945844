/*
 * Volley string request that posts the enquiry form held in AddEnquiry. StringRequest calls
 * getParams when it builds the body, so the field values are read at send time, not at
 * construction.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import java.util.HashMap;
import java.util.Map;

class SaveEnquiryRequest extends com.android.volley.toolbox.StringRequest {

    final AddEnquiry enquiry;

    SaveEnquiryRequest(AddEnquiry enquiry, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.enquiry = enquiry;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        //Passing Some Request Parameters

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", enquiry.userId);
        params.put("name", enquiry.userName);
        params.put("number", enquiry.mobile);
        params.put("address", enquiry.address);
        params.put("ientry", enquiry.enquiryDate);
        params.put("iinq_type", enquiry.cyleRoId);
        params.put("icust_type", enquiry.custCategoryId);
        params.put("package", enquiry.packageName);
        // followUpDate must contain a space, or substring throws. The date is the text before the
        // first space and the time is the text after the last; for "A B C" they are "A" and "C".
        String followUpDate = enquiry.followUpDate.substring(0, enquiry.followUpDate.indexOf(" "));
        String followUpTime = enquiry.followUpDate.substring(enquiry.followUpDate.lastIndexOf(" ") + 1);
        params.put("ifollowup", followUpDate);
        params.put("ifollowuptime", followUpTime);
        params.put("gymid", enquiry.gymSubsId);
        // log_by reuses the user id already sent as user_id.
        params.put("log_by", enquiry.userId);

        return params;
    }
}
