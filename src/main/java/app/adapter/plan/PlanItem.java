/*
 * Serializable holder for one plan's display data, with every field a String kept exactly as set,
 * including dates and amounts, so no parsing or arithmetic happens here. PlanAdapter reads the
 * name, category, dates, amounts and tax fields through the getters. Fields that are never set
 * stay null. All fields are Strings, so the whole object can be written with Java serialization.
 */
package app.adapter.plan;

import java.io.Serializable;

public class PlanItem implements Serializable {

    /**
     * PlanAdapter compares taxType with 1 and shows taxPaidAmt and taxTotalAmt together as
     * paid/total.
     */
    private String taxType,planId,planName,startDate,endDate,taxTotalAmt,taxPaidAmt
            ,planAmt,finalAmt,discAmt,paidAmt,dueAmt,planCategory;

    public String getDiscAmt() {
        return discAmt;
    }

    public String getFinalAmt() {
        return finalAmt;
    }

    public String getTaxType() {
        return taxType;
    }

    /**
     * A value of 1 makes PlanAdapter show the inclusive-tax label; any other value keeps the
     * layout's default text.
     */
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getPlanAmt() {
        return planAmt;
    }

    public String getTaxTotalAmt() {
        return taxTotalAmt;
    }

    public void setTaxTotalAmt(String taxTotalAmt) {
        this.taxTotalAmt = taxTotalAmt;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public String getDueAmt() {
        return dueAmt;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTaxPaidAmt() {
        return taxPaidAmt;
    }

    public void setTaxPaidAmt(String taxPaidAmt) {
        this.taxPaidAmt = taxPaidAmt;
    }

    public void setDiscAmt(String discAmt) {
        this.discAmt = discAmt;
    }

    public void setFinalAmt(String finalAmt) {
        this.finalAmt = finalAmt;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setDueAmt(String dueAmt) {
        this.dueAmt = dueAmt;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(String planCategory) {
        this.planCategory = planCategory;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setPlanAmt(String planAmt) {
        this.planAmt = planAmt;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
