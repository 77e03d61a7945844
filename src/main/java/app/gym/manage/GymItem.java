/*
 * Holds one gym's record as plain String fields with getters and setters, and is Serializable so
 * an instance can be written out with standard Java serialization. ManageGymAdapter reads the
 * name, org id, mobile, city, selected gym name and close time from it when it binds list rows.
 * Every field starts as null and nothing checks or converts the values, so numbers, coordinates
 * and times all stay as text.
 */
package app.gym.manage;

import java.io.Serializable;

public class GymItem implements Serializable {
    /**
     * Fields have package access, so classes in app.gym.manage can read and write them directly
     * without going through the accessors.
     */
    String gymId, gymName;
    String address, city, fax, phone, mobile, email;
    /**
     * orgId must be non-null before ManageGymAdapter binds this item in a non-radio mode, because
     * the adapter calls equals on it. An empty string there hides the address, city and icon views
     * for the row.
     */
    String code, remarks, orgId, status;
    String userName;
    /**
     * distance and the coordinate fields below are kept as text, so callers that need numbers must
     * parse them, and a null or non-numeric value fails at that point.
     */
    String distance, imagePath;
    String longitude;
    String rating, website, gymImage, gymType, selectedGymName;
    String timing, map_url, gymLatitude, ownerName, ownerPhone;
    /**
     * openTime and closeTime are opaque strings. ManageGymAdapter saves the closeTime value in
     * preferences under the selectedGymImg key, so changing what this field holds also changes
     * that saved value.
     */
    String openTime, closeTime;
    String gymDescription;

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setMapUrl(String map_url) {
        this.map_url = map_url;
    }

    public void setGymDescription(String gymDescription) {
        this.gymDescription = gymDescription;
    }

    public String getGymName() {
        return gymName;
    }

    public String getAddress() {
        return address;
    }

    public void setGymType(String gymType) {
        this.gymType = gymType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGymImage() {
        return gymImage;
    }

    public String getEmail() {
        return email;
    }

    public void setGymImage(String gymImage) {
        this.gymImage = gymImage;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWebsite() {
        return website;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setSelectedGymName(String selectedGymName) {
        this.selectedGymName = selectedGymName;
    }

    public String getPhone() {
        return phone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getGymDescription() {
        return gymDescription;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGymLatitude(String gymLatitude) {
        this.gymLatitude = gymLatitude;
    }

    public void setGymName(String gymName) {
        this.gymName = gymName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUserName() {
        return userName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCloseTime() {
        return closeTime;
    }

    /**
     * ManageGymAdapter saves this value under the selectedGymName preference key when this item
     * becomes the checked row.
     */
    public String getSelectedGymName() {
        return selectedGymName;
    }

    public String getGymId() {
        return gymId;
    }

    public String getFax() {
        return fax;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getDistance() {
        return distance;
    }

    public String getGymLatitude() {
        return gymLatitude;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }
}
