/*
 * Holds one member's details as plain strings, set and read through accessors by the click and
 * response handlers in this package. No value is parsed or checked, so dates, amounts and flags
 * stay as text. Several accessors use names that differ from the field they touch, and some pairs
 * share one field, so writing through one name changes what another returns. Implementing
 * Serializable lets an instance be written whole with Java serialization, for example into an
 * Intent extra.
 */
package app.member.action2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized with the older shape then fails to read back
 * with InvalidClassException.
 */
public class MemberData implements Serializable {
    /**
     * Fields in this first block have no initializer, so each getter returns null until its setter
     * runs; callers that call methods on these values, such as the gender and status checks, need
     * them set first.
     */
    private String address;
    private String address2;
    private String bloodGroup;
    private String city;
    private String country;
    private String discount;
    private String dob;
    private String email;
    /**
     * gender is matched against "male" and "female", ignoring case, when a freeze-list photo fails
     * to load; any other text, including "", gets the male placeholder.
     */
    private String gender;
    private String goal;
    private String height;
    private String idProof;
    private String imageUrl;
    private String joinDate;
    private String lastDate;
    private String maritalStatus;
    private String medical;
    /**
     * memberId is the value the handlers send as member_id and pass to the action listener; it is
     * a separate field from memberNo and from memId further down.
     */
    private String memberId;
    private String memberName;
    private String memberNo;
    private String nickname;
    private String note;
    /**
     * orgId goes out as org_id in day-count requests and as the mOrg extra for the add-on screen.
     */
    private String orgId;
    private String phone;
    private String photo;
    private String photoPath;
    private String pincode;
    private String planId;
    private String profession;
    private String reference;
    private String reminder;
    private String renewDate;
    private String state;
    /**
     * status is compared to "pending", ignoring case, when a freeze-list row is tapped.
     */
    private String status;
    private String weight;
    private String planName;
    private String trainer;
    private String batch;
    private String registeredOn;
    private String dueDate;
    private String unused;
    private String expiryDate;
    /**
     * cellPhone is also what getContact returns; phone is a separate field with its own pair.
     */
    private String cellPhone;
    private String invoiceNo;
    private String referral;
    private String joinedOn;

    /**
     * joinedOn, joinDate and registeredOn are three separate fields, so setting one leaves the
     * other two as they were.
     */
    public void setJoinedOn(String joinedOn) {
        this.joinedOn = joinedOn;
    }

    /**
     * The name is passed to the photo viewer and the add-on screen, and has " unblock" appended
     * for the unblock action.
     */
    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String str) {
        this.memberName = str;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setUnused(String unused) {
        this.unused = unused;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getMaritalStatus() {
        return this.maritalStatus;
    }

    public String getJoinDate() {
        return this.joinDate;
    }

    public String getRenewDate() {
        return this.renewDate;
    }

    public String getCity() {
        return this.city;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getRegisteredOn() {
        return this.registeredOn;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getState() {
        return this.state;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getCountry() {
        return this.country;
    }

    public String getReference() {
        return this.reference;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getCellPhone() {
        return this.cellPhone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getDob() {
        return this.dob;
    }

    public String getBloodGroup() {
        return this.bloodGroup;
    }

    public String getHeight() {
        return this.height;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getGoal() {
        return this.goal;
    }

    public String getReminder() {
        return this.reminder;
    }

    public String getMedical() {
        return this.medical;
    }

    public String getStatus() {
        return this.status;
    }

    public String getGender() {
        return this.gender;
    }

    public String getReferral() {
        return this.referral;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getIdProof() {
        return this.idProof;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getMemberNo() {
        return this.memberNo;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPlanName() {
        return this.planName;
    }

    public void setPlanName(String str) {
        this.planName = str;
    }

    public String getTrainer() {
        return this.trainer;
    }

    public String getJoinedOn() {
        return this.joinedOn;
    }

    /**
     * planId and planName are kept apart; setting one leaves the other as it was.
     */
    public String getPlanId() {
        return this.planId;
    }

    public void setPlanId(String str) {
        this.planId = str;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getUnused() {
        return this.unused;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getLastDate() {
        return this.lastDate;
    }

    public void setLastDate(String str) {
        this.lastDate = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setJoinDate(String str) {
        this.joinDate = str;
    }

    public void setRenewDate(String str) {
        this.renewDate = str;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setOrgId(String str) {
        this.orgId = str;
    }

    public void setRegisteredOn(String str) {
        this.registeredOn = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setState(String str) {
        this.state = str;
    }

    public void setPincode(String str) {
        this.pincode = str;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    public void setReference(String str) {
        this.reference = str;
    }

    public void setInvoiceNo(String str) {
        this.invoiceNo = str;
    }

    public void setCellPhone(String str) {
        this.cellPhone = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setDob(String str) {
        this.dob = str;
    }

    public void setBloodGroup(String str) {
        this.bloodGroup = str;
    }

    public void setHeight(String str) {
        this.height = str;
    }

    public void setWeight(String str) {
        this.weight = str;
    }

    public void setAddress2(String str) {
        this.address2 = str;
    }

    public void setPhoto(String str) {
        this.photo = str;
    }

    public void setDiscount(String str) {
        this.discount = str;
    }

    public void setGoal(String str) {
        this.goal = str;
    }

    public void setReminder(String str) {
        this.reminder = str;
    }

    public void setMedical(String str) {
        this.medical = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setGender(String str) {
        this.gender = str;
    }

    public void setReferral(String str) {
        this.referral = str;
    }

    public void setMemberId(String str) {
        this.memberId = str;
    }

    public void setPhotoPath(String str) {
        this.photoPath = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setIdProof(String str) {
        this.idProof = str;
    }

    public void setProfession(String str) {
        this.profession = str;
    }

    public void setMemberNo(String str) {
        this.memberNo = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public String getBatch() {
        return this.batch;
    }

    public void setBatch(String str) {
        this.batch = str;
    }

    public void setTrainer(String str) {
        this.trainer = str;
    }

    // A freeze request is held in the same record: its id, the member number (gym prefix and
    // mem id), the plan's start date and amounts, when it was asked for, the freeze dates and
    // whether it is verified. The member's address, phone, image and expiry are the fields above
    // under the names the freeze list reads.
    private String id;
    /**
     * memId has a setter named after the field but a getter named getMemberCode, and it is not
     * memberId, so getMemberId and getMemberCode can differ for the same record.
     */
    private String memId;
    private String gymPrefix;
    private String startDate;
    private String amount;
    private String paidAmount;
    private String dueAmount;
    private String dateTime;
    private String fStartDate;
    private String fEndDate;
    private String verify;
    private String gymId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemberCode() {
        return memId;
    }

    public String getGymPrefix() {
        return gymPrefix;
    }

    public void setGymPrefix(String gymPrefix) {
        this.gymPrefix = gymPrefix;
    }

    /**
     * Writes the same address field as setAddress, so getAddress returns whichever of the two ran
     * last; address2 is not touched.
     */
    public void setMemberAddress(String memberAddress) {
        this.address = memberAddress;
    }

    /**
     * Reads cellPhone, the field set by setCellPhone; there is no setContact.
     */
    public String getContact() {
        return cellPhone;
    }

    /**
     * Writes photo, the field setPhoto also writes, so after setPhoto("a.jpg") then
     * setImage("b.jpg") getPhoto returns "b.jpg".
     */
    public void setImage(String image) {
        this.photo = image;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns expiryDate, which is set through setExpiryDate; there is no separate end-date field,
     * so getEndDate and getExpiryDate always agree.
     */
    public String getEndDate() {
        return expiryDate;
    }

    /**
     * Returns the amount field as setAmount stored it; nothing is subtracted, so with amount
     * "5000", paid "2000" and due "3000" it still returns "5000".
     */
    public String getFinalAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * Returns dateTime as setDateTime stored it.
     */
    public String getRequestDate() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The freeze window lives in fStartDate and fEndDate, written by setFStartDate and setFEndDate
     * and read by getFreezeStart and getFreezeEnd; startDate, read by getStartDate, is a different
     * field.
     */
    public String getFreezeStart() {
        return fStartDate;
    }

    public void setFStartDate(String fStartDate) {
        this.fStartDate = fStartDate;
    }

    public String getFreezeEnd() {
        return fEndDate;
    }

    public void setFEndDate(String fEndDate) {
        this.fEndDate = fEndDate;
    }

    /**
     * Returns the verify text as stored; nothing turns it into a boolean, so callers decide which
     * values mean verified.
     */
    public String getVerifiedFlag() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * gymId belongs to the record; the requests in this package send the adapter's gymSubsId as
     * gymid instead.
     */
    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    // The list fields that the member lists read from the server and the screens show or send.
    private String freezeDate = "";
    /**
     * These fields, like freezeDate above, start as "" rather than null, so their getters return
     * null only if a setter was given null.
     */
    private String trash = "";
    private String date = "";
    /**
     * otp is kept as text like every other field, so a code such as "0042" keeps its leading
     * zeros.
     */
    private String otp = "";
    private String prefixName = "";
    private String homePhone = "";
    private String gmail = "";
    private String marriageAnniversary = "";
    private String designation = "";
    private String emergencyName = "";
    private String emergencyPhone = "";
    private String referred = "";
    private String companyName = "";
    private String compGst = "";
    private String uid = "";
    /**
     * receiptNo and receiptPt are separate from invoiceNo; setting one leaves the others
     * unchanged.
     */
    private String receiptNo = "";
    private String receiptPt = "";
    private String vip = "";
    /**
     * id1, id2 and id3 are three independent slots with their own pairs; nothing here links them
     * to id, memberId or idProof.
     */
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";

    public String getFreezeDate() {
        return freezeDate;
    }

    public void setFreezeDate(String freezeDate) {
        this.freezeDate = freezeDate;
    }

    public void setTrash(String trash) {
        this.trash = trash;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getGmail() {
        return gmail;
    }

    public void setGmail(String gmail) {
        this.gmail = gmail;
    }

    public String getMarriageAnniversary() {
        return marriageAnniversary;
    }

    public void setMarriageAnniversary(String marriageAnniversary) {
        this.marriageAnniversary = marriageAnniversary;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getReferred() {
        return referred;
    }

    public void setReferred(String referred) {
        this.referred = referred;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompGst() {
        return compGst;
    }

    public void setCompGst(String compGst) {
        this.compGst = compGst;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getReceiptPt() {
        return receiptPt;
    }

    public void setReceiptPt(String receiptPt) {
        this.receiptPt = receiptPt;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    // The plan and add-on details that the renew, upgrade, add-on and profile screens read.
    private String age = "";
    /**
     * The fields from age to extraId have getters but no setters here, so an instance built with
     * this class's setters returns "" from each of them; other values can only arrive through Java
     * deserialization.
     */
    private String memberType = "";
    private String planType = "";
    private String ptExpiryDate = "";
    private String subscriptionId = "";
    private String addOnId = "";
    private String trainerId = "";
    private String type = "";
    private String paymentMethod = "";
    private String planEndId = "";
    private String planDuration = "";
    private String ptDuration = "";
    private String extraId = "";

    /**
     * age is a stored string, not worked out from dob, so the two are not kept in step.
     */
    public String getAge() {
        return age;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPtExpiryDate() {
        return ptExpiryDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getAddOnId() {
        return addOnId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    /**
     * type is its own field, separate from memberType and planType.
     */
    public String getType() {
        return type;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPlanEndId() {
        return planEndId;
    }

    /**
     * Durations are plain text with no unit handling; a value such as "3" means no more than the
     * text "3" inside this class.
     */
    public String getPlanDuration() {
        return planDuration;
    }

    public String getPtDuration() {
        return ptDuration;
    }

    public String getExtraId() {
        return extraId;
    }
}
