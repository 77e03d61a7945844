/*
 * A Serializable bean that holds one plan's values as plain strings, filled through setters and
 * read by PlanAdapter through getters. Dates and amounts are never parsed, so a row shows exactly
 * the text that was set.
 */
package app.plan.list;

import java.io.Serializable;

public class PlanData implements Serializable {

    private String planName,startDate,endDate,planAmt,paidAmt,discAmt,dueAmt,taxAmt,finalAmt;
    private String planId,extra;

    /**
     * Every field starts as null, and a getter returns null until its setter runs. Passed to
     * TextView.setText, a null value shows as empty text.
     */
    public PlanData(){}
    public String getPlanName() {
        return planName;
    }
    public String getStartDate() {
        return startDate;
    }
    public String getEndDate(){return endDate;}
    public String getPlanAmt(){return planAmt;}
    public String getPaidAmt(){return paidAmt;}
    public String getDiscAmt(){return  discAmt;}
    public String getDueAmt(){return dueAmt;}
    public String getTaxAmt(){return taxAmt;}
    public String getFinalAmt(){return finalAmt;}

    //Setters
    public void setPlanName(String name){this.planName=name;}
    public void setStartDate(String startDate){this.startDate=startDate;}
    public void setEndDate(String endDate){this.endDate=endDate;}
    public void setPlanAmt(String planAmt){this.planAmt=planAmt;}
    public void setPaidAmt(String paidAmt){this.paidAmt=paidAmt;}
    public void setDiscAmt(String discAmt){this.discAmt=discAmt;}
    public void setDueAmt(String dueAmt){this.dueAmt=dueAmt;}
    public void setTaxAmt(String taxAmt){this.taxAmt=taxAmt;}
    public void setFinalAmt(String finalAmt){this.finalAmt=finalAmt;}
    public void setPlanId(String planId){this.planId=planId;}
    public void setExtra(String extra){this.extra=extra;}
}
