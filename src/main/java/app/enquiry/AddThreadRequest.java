/*
 * Builds the form-encoded POST that saves one follow-up entry for an enquiry. The per-entry values
 * come in through the constructor from EnquiryAdapter.addThread. The gym id and the logging user's
 * id and name are read from the owning adapter only when Volley asks for the body, so they hold
 * whatever the adapter's session fields contain at that moment.
 */
package app.enquiry;

import java.util.HashMap;
import java.util.Map;

class AddThreadRequest extends com.android.volley.toolbox.StringRequest {
    final EnquiryAdapter owner;
    final String inquiryId;
    final String userId;
    final String entryText;
    final String followupDate;
    final String followupTime;
    final String orgId;

    AddThreadRequest(EnquiryAdapter owner, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener, String inquiryId, String userId, String entryText, String followupDate, String followupTime, String orgId) {
        super(method, url, responseListener, errorListener);

        this.owner = owner;
        this.inquiryId = inquiryId;
        this.userId = userId;

        this.entryText = entryText;
        this.followupDate = followupDate;
        this.followupTime = followupTime;
        this.orgId = orgId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // u_id and org_id come from the enquiry record, while log_by and log_name below are the
        // session user taken from the adapter.
        Map<String, String> map = new HashMap<>();
        map.put("f_id", inquiryId);
        map.put("u_id", userId);

        map.put("inq_thread", entryText);
        map.put("ifollowup", followupDate);
        map.put("ifollowuptime", followupTime);
        map.put("gymid", owner.gymSubsId);
        map.put("org_id", orgId);

        map.put("log_by", owner.userId);
        map.put("log_name", owner.userName);


        return map;
    }
}
