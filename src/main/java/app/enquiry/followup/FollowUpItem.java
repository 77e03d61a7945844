/*
 * Serializable record of one follow-up entry in an enquiry's thread history.
 * ThreadHistoryLoadListener fills it through the setters from each JSON object, and
 * ThreadHistoryAdapter reads back only the follow-up date, thread text and log date. The id, user
 * id and enquiry id are stored without getters.
 */
package app.enquiry.followup;

import java.io.Serializable;

public class FollowUpItem implements Serializable {

    private String id;
    private String userId;
    private String inqId;
    private String ifollowup;
    private String inqThread;
    private String logDate;

    public String getIfollowup() {
        return ifollowup;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInqThread() {
        return inqThread;
    }

    public void setInqId(String inqId) {
        this.inqId = inqId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIfollowup(String ifollowup) {
        this.ifollowup = ifollowup;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public void setInqThread(String inqThread) {
        this.inqThread = inqThread;
    }
}
