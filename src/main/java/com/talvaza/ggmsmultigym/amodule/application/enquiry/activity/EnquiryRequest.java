/*
 * A Volley string request that saves an enquiry. Its form parameters are read from AddEnquiry's
 * fields each time Volley calls getParams, so those fields must be filled before the request is
 * queued. The HTTP method, URL and both listeners come from the caller.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import java.util.HashMap;
import java.util.Map;

class EnquiryRequest extends com.android.volley.toolbox.StringRequest {
    final AddEnquiry enquiry;

    EnquiryRequest(AddEnquiry enquiry, int method, String url,
                   com.android.volley.Response.Listener responseListener,
                   com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.enquiry = enquiry;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // The keys here are the same names the list response uses, for example ientry, iinq_type,
        // icust_type and package.
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", enquiry.customerName);
        params.put("number", enquiry.mobile);
        params.put("address", enquiry.address);
        params.put("ientry", enquiry.description);
        params.put("iinq_type", enquiry.inquiryType);
        params.put("icust_type", enquiry.custType);
        params.put("package", enquiry.packageName);
        // followUpDate must contain a space. The date is the text before the first space and the
        // time the text after the last, so "D 10:30" yields "D" and "10:30". With no space,
        // indexOf returns -1 and substring throws.
        String date = enquiry.followUpDate.substring(0, enquiry.followUpDate.indexOf(" "));
        String time = enquiry.followUpDate.substring(enquiry.followUpDate.lastIndexOf(" ") + 1);
        params.put("ifollowup", date);
        params.put("ifollowuptime", time);
        // gymid, log_by, log_name and org_id are all taken from AddEnquiry.
        params.put("gymid", enquiry.gymId);
        params.put("log_by", enquiry.userId);
        params.put("log_name", enquiry.userName);
        params.put("org_id", enquiry.orgId);
        return params;
    }
}
