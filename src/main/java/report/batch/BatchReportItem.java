package report.batch;

import java.io.Serializable;

/**
 * One member of the batch report: name, member number (a prefix and an id), plan, and the plan's
 * start and expiry dates. The multi-gym row shows the name as the title, the number as prefix and
 * amount, the plan as the status and the dates as from and to.
 */
public class BatchReportItem implements Serializable {
    private String memberName, id, prefix = "", planName, startDate, expiryDate;

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemId(String memId) {
        this.id = memId;
    }

    public void setMPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getTitle() {
        return memberName;
    }

    public String getAmountPrefix() {
        return prefix;
    }

    public String getAmount() {
        return id;
    }

    public String getStatus() {
        return planName;
    }

    public String getFromDate() {
        return startDate;
    }

    public String getToDate() {
        return expiryDate;
    }

    public String getContent1() {
        return prefix + id;
    }

}
