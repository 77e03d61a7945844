/*
 * Volley string request that posts one SMS as form parameters: the number, the text, the two
 * counter texts, and the gym and logging-user ids from the adapter.
 */
package app.enquiry.followup;

import java.util.HashMap;
import java.util.Map;

class SendSmsRequest extends com.android.volley.toolbox.StringRequest {

    final EnquiryAdapter activity;

    final String mobileNo;
    final String message;
    final String messageCount;
    final String messageWordCount;

    /**
     * post is the Volley method code and enquiriesSmsUrl the endpoint; the last four arguments are
     * only stored and then returned from getParams.
     */
    SendSmsRequest(EnquiryAdapter activity, int post, String enquiriesSmsUrl, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener, String mobileNo, String message, String count, String wordCount) {
        super(post, enquiriesSmsUrl, responseListener, errorListener);

        this.activity = activity;

        this.mobileNo = mobileNo;
        this.message = message;
        this.messageCount = count;
        this.messageWordCount = wordCount;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("mobile_no", mobileNo);
        parameters.put("message", message);
        // count and wordCount go out under "no_of_msg" and "message_word", unchanged from what the
        // caller passed in.
        parameters.put("no_of_msg", messageCount);
        parameters.put("message_word", messageWordCount);
        // These two adapter fields are read when Volley asks for the body, so they carry the
        // adapter's values at send time.
        parameters.put("gymid", activity.gymSubsId);
        parameters.put("log_by", activity.userId);

        return parameters;
    }
}
