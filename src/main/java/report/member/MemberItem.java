/*
 * Holds one member row as strings set field by field and read by MemberReportAdapter. It is
 * Serializable for Java serialization, and nothing is validated, so unset fields are null.
 */
package report.member;

import java.io.Serializable;

/**
 * <h2>MemberItem</h2>
 *
 * Individual member list item
 **/

public class MemberItem implements Serializable {
    /**
     * registrationNo has only a setter. expiryDate holds yyyy-MM-dd text or the literal NA, and
     * idPrefix is shown joined directly before memberId.
     */
    private String memberId, idPrefix, registrationNo, name, plan, mobile, total, dueAmount, expiryDate;

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getTotal() {
        return total;
    }

    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getPlan() {
        return plan;
    }
}
