/*
 * Carries one member report row as String fields set by the caller and read by MemberReportAdapter
 * when binding. Being Serializable with only String fields, the whole record serializes.
 */
package app.report.member;

import java.io.Serializable;

public class MemberReportItem implements Serializable {
    private String serialNo;
    private String memberId;
    private String name;
    private String expDate;
    private String mobile;
    private String plan;
    private String total;
    private String dueAmount;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
    /**
     * Total and due amount are displayed exactly as given; no numeric parsing or formatting is
     * applied to them.
     */
    public void setTotal(String total) {
        this.total = total;
    }  public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }



    public String getMemberId() {
        return memberId;
    }
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPlan(String plan) {
        this.plan = plan;
    }



    public String getTotal() {
        return total;
    }
    public String getDueAmount() {
        return dueAmount;
    }
    /**
     * The adapter expects either the literal NA or a yyyy-MM-dd date and calls equals on it, so it
     * must not be null.
     */
    public String getExpDate() {
        return expDate;
    }
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getPlan() {
        return plan;
    }





}
