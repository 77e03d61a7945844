/*
 * Holds one trainer's record, with a getter and setter for each field and no validation. All
 * values, including dates and the status flag, are strings. Being Serializable lets the record
 * travel as an Intent extra to the edit screen.
 */
package app.trainer.adapter;

import java.io.Serializable;

public class Trainer implements Serializable {

    /**
     * When a row is bound, status and name must be non-null, because onBindViewHolder calls equals
     * on status and initials splits the name. Status "0" shows Make User and any other value shows
     * Change Password. The mobile number is also sent as the login username.
     */
    private String trainerId, name, address, joinDate, dob, gender, mobile, email, status, experience, userName;

    public String getExperience() {
        return experience;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
