package com.talvaza.ggms.amodule.application.enquiry.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the current AddEnquiry field values as request parameters.
 */
class SaveEnquiryRequest extends c.b.a.a.u {

    final AddEnquiry enquiry;

    SaveEnquiryRequest(AddEnquiry enquiry, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.enquiry = enquiry;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        //Passing Some Request Parameters

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", enquiry.userId);
        params.put("name", enquiry.customerName);
        params.put("number", enquiry.contactNumber);
        params.put("address", enquiry.address);
        params.put("ientry", enquiry.entryDate);
        params.put("iinq_type", enquiry.selectedCyleRoId);
        params.put("icust_type", enquiry.selectedCustCategoryId);
        params.put("package", enquiry.selectedPackageId);
        // followUpDateTime must contain a space, or indexOf gives -1 and substring throws. The
        // date is the text before the first space and the time the text after the last, so "A B C"
        // gives "A" and "C".
        String followUpDate = enquiry.followUpDateTime.substring(0, enquiry.followUpDateTime.indexOf(" "));
        String followUpTime = enquiry.followUpDateTime.substring(enquiry.followUpDateTime.lastIndexOf(" ") + 1);
        params.put("ifollowup", followUpDate);
        params.put("ifollowuptime", followUpTime);
        params.put("gymid", enquiry.gymId);
        // user_id is sent again as log_by.
        params.put("log_by", enquiry.userId);

        return params;
    }
}
