package app.enquiry;

import java.util.HashMap;
import java.util.Map;

class SmsRequest extends com.android.volley.toolbox.StringRequest {
    final EnquiryAdapter activity;
    final String mobileNo;
    final String message;
    final String messageCount;
    final String messageWord;
    final String orgId;

    /**
     * n and string go straight to the superclass. The five later strings are kept for the field
     * map.
     */
    SmsRequest(EnquiryAdapter enquiryAdapter, int n, String string, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String string2, String string3, String string4, String string5, String string6) {
        super(n, string, responseListener, errorListener);
        this.activity = enquiryAdapter;
        this.mobileNo = string2;
        this.message = string3;
        this.messageCount = string4;
        this.messageWord = string5;
        this.orgId = string6;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // gymid and log_by are read from the adapter when this map is built, not when the request
        // is constructed.
        Map<String, String> params = new HashMap<>();
        // Key names are literal, so renaming one changes what is sent.
        params.put("mobile_no", mobileNo);
        params.put("message", message);
        params.put("no_of_msg", messageCount);
        params.put("message_word", messageWord);
        params.put("gymid", this.activity.gymSubsId);
        params.put("log_by", this.activity.userId);
        params.put("org_id", orgId);
        return params;
    }
}
