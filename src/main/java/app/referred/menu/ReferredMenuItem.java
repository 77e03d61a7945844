package app.referred.menu;

import java.io.Serializable;

/**
 * One referred member of the referral report: the member number, name, phone, address and who
 * referred them, shown in that order as the row's five texts. The multi-gym report sends the
 * number as a prefix and an id, which are shown joined.
 */
public class ReferredMenuItem implements Serializable {
    private String id, prefix = "", memberName, cellPhone, memberAddress, referrerName;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemId(String memId) {
        this.id = memId;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public String getContent0() {
        return prefix + id;
    }

    public String getContent1() {
        return memberName;
    }

    public String getContent2() {
        return cellPhone;
    }

    public String getContent3() {
        return memberAddress;
    }

    public String getContent4() {
        return referrerName;
    }
}
