package app.trainer.report;

import java.io.Serializable;

/**
 * One row of the trainer's personal-training report: the member, the member id, the plan and the
 * plan's start and expiry dates, shown in that order as the adapter's first to fifth texts.
 */
public class TrainerReportItem implements Serializable {
    private String memberName, memberId, planName, planStartDate, planExpiryDate;
    /**
     * The member number's prefix, shown before the id; empty unless set.
     */
    private String prefix = "";

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setPlanExpiryDate(String planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    // The multi-gym report reads the same fields under these names.
    public String getTitle() {
        return memberName;
    }

    public String getSubtitlePrefix() {
        return prefix;
    }

    public String getSubtitleSuffix() {
        return memberId;
    }

    public String getDetail() {
        return planName;
    }

    public String getStartDate() {
        return planStartDate;
    }

    public String getEndDate() {
        return planExpiryDate;
    }
}
