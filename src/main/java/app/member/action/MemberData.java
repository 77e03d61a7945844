/*
 * Serializable holder for one member's record, with every value, including amounts and dates, kept
 * as a String behind plain getters and setters that neither check nor convert. The row listeners
 * read the name, member id, invoice number, final amount and status from it, and RenewPlanListener
 * puts the whole object into an Intent through the Serializable extra overload.
 */
package app.member.action;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class MemberData implements Serializable {

    /**
     * Sent as the key to the member-action listener for block, unblock and non-PT delete, and as
     * the "mId" extra for add-ons.
     */
    private String memberId;
    private String planId;
    private String planType;
    private String planName;
    private String membershipType;
    private String lastVisit;
    /**
     * Dates such as this one, expiry, end and last visit are free-form Strings; no format is
     * checked here.
     */
    private String startDate;
    private String expiryDate;
    private String memberType;
    /**
     * Passed to the freeze and unfreeze dialogs as the member's status.
     */
    private String status;
    private String trainer;
    private String weight;
    private String receiptNumber;
    /**
     * Invoice number used by delete, print and invoice update on PT and GroupX lists; those
     * callers call equals on it, so they need it non-null, "" when absent.
     */
    private String invoiceNumber;
    /**
     * This amount and balance, discount, tax, total, due and paid are all Strings, so any sum has
     * to parse them first; finalAmount goes to the freeze dialogs.
     */
    private String finalAmount;
    private String balance;
    private String phone;
    private String email;
    private String address;
    private String city;
    private String state;
    private String gender;
    /**
     * Kept exactly as given; nothing here builds or checks the URL.
     */
    private String photoUrl;
    private String fitnessGoal;
    private String goalNote;
    private String discount;
    private String tax;
    private String total;
    private String discountCode;
    private String remarks;
    private String dueAmount;
    private String paidAmount;
    private String branch;
    private String endDate;
    /**
     * Appended to action strings by the listeners; an unset name concatenates as "null", giving
     * "null block".
     */
    private String name;
    private String addOn;

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanType() {
        return planType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getStatus() {
        return status;
    }

    public String getTrainer() {
        return trainer;
    }

    public String getWeight() {
        return weight;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getGoalNote() {
        return goalNote;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns null until setName runs, as every getter does until its field is set.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBranch() {
        return branch;
    }

    public String getFitnessGoal() {
        return fitnessGoal;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setGoalNote(String goalNote) {
        this.goalNote = goalNote;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Read by the freeze and unfreeze listeners; returned exactly as set, with no formatting.
     */
    public String getFinalAmount() {
        return finalAmount;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAddOn() {
        return addOn;
    }

    public void setAddOn(String addOn) {
        this.addOn = addOn;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    // Read by the list loaders ("freeze_date", "trash") and the screens (member id shown and sent).
    private String freezeDate;
    private String trash;

    /**
     * Stores its argument in freezeDate, not in any paid or balance field.
     */
    public void setPaidOrBalance(String freezeDate) {
        this.freezeDate = freezeDate;
    }

    /**
     * Stores its argument in trash; phone is left unchanged.
     */
    public void setPhone2(String trash) {
        this.trash = trash;
    }

    /**
     * Returns the same memberId field as getMemberId().
     */
    public String getMemberId2() {
        return memberId;
    }
}
