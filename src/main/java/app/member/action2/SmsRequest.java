/*
 * Sends one SMS request as form fields: the number, text, message count and word value given at
 * construction, the org id passed per call, and the adapter's gymSubsId and userId. Volley calls
 * getParams only while building a body, so these fields go out only with a body-carrying method
 * such as POST.
 */
package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.AuthFailureError;

class SmsRequest extends StringRequest {
        final MemberListAdapter activity;
        final String mobile;
        final String message;
        /**
         * The count and word values are passed through as given; this class does not derive them
         * from the message text.
         */
        final String messageCount;
        final String messageWord;
        final String orgId;

        SmsRequest(MemberListAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String mobile, String message, String count, String word, String orgId) {
            super(method, url, listener, errorListener);
            this.activity = adapter;
            this.mobile = mobile;
            this.message = message;
            this.messageCount = count;
            this.messageWord = word;
            this.orgId = orgId;
        }

        protected Map<String, String> getParams() throws AuthFailureError {
            Map<String, String> params = new HashMap();
            params.put("mobile_no", this.mobile);
            params.put("message", this.message);
            params.put("no_of_msg", this.messageCount);
            params.put("message_word", this.messageWord);
            params.put("gymid", this.activity.gymSubsId);
            params.put("log_by", this.activity.userId);
            // org_id comes from the constructor here, whereas MemberDayRequest takes it from the
            // member.
            params.put("org_id", this.orgId);
            return params;
        }
    }
