/*
 * Holds one follow-up entry parsed by ThreadLoadListener. All six fields are set from the reply,
 * but only the follow-up date, log date and entry text have getters, and ThreadHistoryAdapter
 * shows those three.
 */
package app.enquiry;

import java.io.Serializable;

public class ThreadEntry implements Serializable {

    private String inquiryId;
    private String threadText;
    private String followupDate;

    private String userId;
    private String threadId;
    /**
     * Filled from the reply's "date" field, not from the device clock.
     */
    private String logDate;

    public String getFollowupDate() {
        return followupDate;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getThreadText() {
        return threadText;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public void setThreadText(String threadText) {
        this.threadText = threadText;
    }
}
