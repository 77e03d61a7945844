/*
 * Serializable data holder for one gym entry. It holds the three base URLs, subscription id, name,
 * expiry, mobile and city, which GymAdapter displays and copies into the session preferences. It
 * also holds phone, address, id and subscription status, which have setters but no getters in this
 * class. Being Serializable lets an instance be put into an Intent extra or a Bundle.
 */
package app.gym.list;

import java.io.Serializable;

public class GymDetails implements Serializable
{

    private String userBaseUrl;
    private String userGymUrl;
    private String webBaseUrl;
    private String gymSubsId;
    private String gymName;
    /**
     * Expected as yyyy-MM-dd. GymAdapter calls equals("") on it, so it must be non-null when a row
     * is bound, and it hides the expiry banner when the value is empty.
     */
    private String gymExpiry;
    /**
     * GymAdapter shows this value after a "Mob: " prefix.
     */
    private String mobile;

    private String phone;

    private String address;

    private String city;

    private String id;

    private String subsStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setSubsStatus(String subsStatus) {
        this.subsStatus = subsStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserBaseUrl(String userBaseUrl) {
        this.userBaseUrl = userBaseUrl;
    }

    public String getGymExpiry() {
        return gymExpiry;
    }

    public String getUserGymUrl() {
        return userGymUrl;
    }

    public void setUserGymUrl(String userGymUrl) {
        this.userGymUrl = userGymUrl;
    }

    public String getGymName() {
        return gymName;
    }

    public String getGymSubsId() {
        return gymSubsId;
    }

    public String getWebBaseUrl() {
        return webBaseUrl;
    }

    public void setGymSubsId(String gymSubsId) {
        this.gymSubsId = gymSubsId;
    }

    public void setWebBaseUrl(String webBaseUrl) {
        this.webBaseUrl = webBaseUrl;
    }

    public String getUserBaseUrl() {
        return userBaseUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGymExpiry(String gymExpiry) {
        this.gymExpiry = gymExpiry;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGymName(String gymName) {
        this.gymName = gymName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
