package app.enquiry.followup;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries one SMS with its counts as request parameters.
 */
class SendSmsRequest extends c.b.a.a.u {

    final EnquiryAdapter activity;

    final String mobileNo;
    final String message;
    final String messageCount;
    final String messageWordCount;

    SendSmsRequest(EnquiryAdapter activity, int post, String enquiriesSmsUrl, c.b.a.t.b_2<String> responseListener, c.b.a.t.a_2 errorListener, String mobileNo, String message, String count, String wordCount) {
        super(post, enquiriesSmsUrl, responseListener, errorListener);

        this.activity = activity;

        this.mobileNo = mobileNo;
        this.message = message;
        this.messageCount = count;
        this.messageWordCount = wordCount;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("mobile_no", mobileNo);
        parameters.put("message", message);
        // The counts are sent as the strings received, unchanged.
        parameters.put("no_of_msg", messageCount);
        parameters.put("message_word", messageWordCount);
        parameters.put("gymid", activity.gymSubsId);
        parameters.put("log_by", activity.userId);

        return parameters;
    }
}
