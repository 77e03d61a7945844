/*
 * Volley string request that sends an SMS as form fields: the caller supplies the number, text,
 * part count, word value and organisation, while the gym and user ids come from the adapter. The
 * response and error listeners go to the superclass, which calls them when the request finishes.
 */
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
     * method and url go straight to the superclass. The five later strings are kept for the field
     * map.
     */
    SmsRequest(EnquiryAdapter enquiryAdapter, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String mobileNo, String message, String messageCount, String messageWord, String orgId) {
        super(method, url, responseListener, errorListener);
        this.activity = enquiryAdapter;
        this.mobileNo = mobileNo;
        this.message = message;
        this.messageCount = messageCount;
        this.messageWord = messageWord;
        this.orgId = orgId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley calls this when it builds the request body, so gymSubsId and userId are taken
        // from the adapter at that moment, not at construction.
        Map<String, String> params = new HashMap<>();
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
