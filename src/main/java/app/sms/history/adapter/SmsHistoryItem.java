/*
 * Serializable holder for one history row, with plain string fields set one by one and read by
 * SmsHistoryAdapter. Every field starts null. The adapter reads messageCount with equals, and in
 * mms mode reads type with equals and contains, so those two must be set before a row is bound.
 * branchName may stay null.
 */
package app.sms.history.adapter;

import java.io.Serializable;

public class SmsHistoryItem implements Serializable {
    private String date, mobile, messageCount, message, type, branchName,smsId;

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public String getType() {
        return type;
    }
}
