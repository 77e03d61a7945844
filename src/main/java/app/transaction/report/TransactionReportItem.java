package app.transaction.report;

import java.io.Serializable;

/**
 * One member's line of the transaction report: name, debit, credit and due, and the member id
 * that opens the member's detail report.
 */
public class TransactionReportItem implements Serializable {
    private String memberName, debit, credit, due, id;

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return memberName;
    }

    public String getSecondText() {
        return debit;
    }

    public String getThirdText() {
        return credit;
    }

    public String getFourthText() {
        return due;
    }

    public String getMemberId() {
        return id;
    }
}
