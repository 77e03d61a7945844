/*
 * Holds one measurement record as plain strings, filled through setters and read back by the list
 * and the measurement screens. Nothing is parsed or checked: a field stays null until set and
 * keeps whatever text it is given, such as "" or "72.5". Some values have only a setter here, and
 * the gym id is read through getOrgId rather than through a getter with its own name. Several
 * setters write the same field, so the last call wins.
 */
package app.measurement;

import java.io.Serializable;

/**
 * One body measurement of a member, every value kept as the text the server sends. Serializable so
 * that the edit and view screens can receive it as an extra. The screens read some fields under
 * a second name (hips, thigh, mid arm or arm circumference, fat and lean percent, the thigh and
 * calf sides); those return the same fields.
 */
public class MeasurementItem implements Serializable {

    /**
     * Every field is a String, so the whole record goes through Java serialization with no custom
     * code. memberId and memId are separate fields and are not kept in step.
     */
    private String id, memberId, memId, gymId, memberName, date, startDate, expiryDate, height, weight, neck, shoulder, chest, waist, hip, thighs, calves, forearm, midarm, fat, lean, rightArm, leftArm, navelPoint, leftNavelPoint, rightThigh, leftThigh, rightCalves, leftCalves;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    /**
     * There is no getGymId; getOrgId returns this value.
     */
    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * startDate and expiryDate can be stored but have no getter in this class.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public String getShoulder() {
        return shoulder;
    }

    public void setShoulder(String shoulder) {
        this.shoulder = shoulder;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getHip() {
        return hip;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public String getThighs() {
        return thighs;
    }

    public void setThighs(String thighs) {
        this.thighs = thighs;
    }

    public String getCalves() {
        return calves;
    }

    public void setCalves(String calves) {
        this.calves = calves;
    }

    public String getForearm() {
        return forearm;
    }

    public void setForearm(String forearm) {
        this.forearm = forearm;
    }

    public String getMidarm() {
        return midarm;
    }

    public void setMidarm(String midarm) {
        this.midarm = midarm;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getLean() {
        return lean;
    }

    public void setLean(String lean) {
        this.lean = lean;
    }

    public String getRightArm() {
        return rightArm;
    }

    public void setRightArm(String rightArm) {
        this.rightArm = rightArm;
    }

    public String getLeftArm() {
        return leftArm;
    }

    public void setLeftArm(String leftArm) {
        this.leftArm = leftArm;
    }

    public String getNavelPoint() {
        return navelPoint;
    }

    public void setNavelPoint(String navelPoint) {
        this.navelPoint = navelPoint;
    }

    public String getLeftNavelPoint() {
        return leftNavelPoint;
    }

    public void setLeftNavelPoint(String leftNavelPoint) {
        this.leftNavelPoint = leftNavelPoint;
    }

    public String getRightThigh() {
        return rightThigh;
    }

    public void setRightThigh(String rightThigh) {
        this.rightThigh = rightThigh;
    }

    public String getLeftThigh() {
        return leftThigh;
    }

    public void setLeftThigh(String leftThigh) {
        this.leftThigh = leftThigh;
    }

    public String getRightCalves() {
        return rightCalves;
    }

    public void setRightCalves(String rightCalves) {
        this.rightCalves = rightCalves;
    }

    public String getLeftCalves() {
        return leftCalves;
    }

    public void setLeftCalves(String leftCalves) {
        this.leftCalves = leftCalves;
    }

    /**
     * Writes memberName, the same field as setMemberName. For example, setMemberName("A") followed
     * by setUserName("B") makes getMemberName() return "B".
     */
    public void setUserName(String userName) {
        this.memberName = userName;
    }

    /**
     * This setter and the next three write rightThigh, leftThigh, rightCalves and leftCalves, the
     * same fields as setRightThigh and the other side setters. Whichever is called last decides
     * the value.
     */
    public void setThighRight(String thighRight) {
        this.rightThigh = thighRight;
    }

    public void setThighLeft(String thighLeft) {
        this.leftThigh = thighLeft;
    }

    public void setRightCalf(String rightCalf) {
        this.rightCalves = rightCalf;
    }

    public void setLeftCalf(String leftCalf) {
        this.leftCalves = leftCalf;
    }

    /**
     * The gym (branch) the measurement belongs to, sent back as org_id when it is updated.
     */
    public String getOrgId() {
        return gymId;
    }
}
