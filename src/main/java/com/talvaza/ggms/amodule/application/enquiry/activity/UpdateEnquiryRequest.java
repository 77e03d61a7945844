/*
 * Builds the POST form body for an enquiry update from the values AddEnquiry copied in readInputs.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import java.util.HashMap;
import java.util.Map;

class UpdateEnquiryRequest extends com.android.volley.toolbox.StringRequest {

    final AddEnquiry enquiry;

    UpdateEnquiryRequest(AddEnquiry enquiry, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.enquiry = enquiry;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("edit", enquiry.editId);
        params.put("user_id", enquiry.userId);
        params.put("name", enquiry.userName);
        params.put("number", enquiry.mobile);
        params.put("address", enquiry.address);
        params.put("ientry", enquiry.description);
        params.put("iinq_type", enquiry.cyleRoId);
        params.put("icust_type", enquiry.custCategoryId);
        params.put("package", enquiry.packageName);
        // Follow-up text holds the date and the time separated by a space
        String followup_date = enquiry.followUpDate.substring(0, enquiry.followUpDate.indexOf(" "));
        // Takes the text after the last space, so "A B C" gives date A and time C. The text must
        // contain a space, because indexOf otherwise returns -1 and substring(0, -1) throws.
        String followup_time = enquiry.followUpDate.substring(enquiry.followUpDate.lastIndexOf(" ") + 1);
        params.put("ifollowup", followup_date);
        params.put("ifollowuptime", followup_time);
        params.put("ifinalization", enquiry.finalization);
        params.put("gymid", enquiry.gymSubsId);
        params.put("log_by", enquiry.userId);

        return params;
    }
}
