package app.gym.module.messaging.view.sms.adapter;

import app.sms.history.adapter.SmsHistoryItem;

/**
 * One sent message of the single-gym SMS and WhatsApp logs: a SmsHistoryItem under the names the
 * log screens set. The count starts empty, as the WhatsApp log sends none.
 */
public class SmsRecord extends SmsHistoryItem {
    private String status;

    public SmsRecord() {
        setMessageCount("");
    }

    public void setId(String id) {
        setSmsId(id);
    }

    public void setMobileNo(String mobileNo) {
        setMobile(mobileNo);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
