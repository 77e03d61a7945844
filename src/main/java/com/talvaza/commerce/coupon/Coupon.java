/*
 * Serializable holder for one coupon from the coupon list response, with every field kept as a
 * string. CouponResponseListener fills it, CouponAdapter reads it for display and button state,
 * and CouponApplyClickListener passes its values on to the activity.
 */
package com.talvaza.commerce.coupon;

import java.io.Serializable;

public class Coupon implements Serializable {
    /**
     * Numeric fields such as value, upto and getUptoAmount stay text here, and CouponActivity
     * parses them with Double.parseDouble. value is a percentage when type is percentage and a
     * flat amount otherwise.
     */
    private String id, applied, name, code, description, type, value, upto, maxUser, startDate, expiryDate, forceClose;

    public String getAlready() {
        return already;
    }

    /**
     * already and forceClose each make CouponAdapter show the coupon as expired when they equal 1,
     * ignoring case. getUptoAmount is the discount cap, and a literal null or empty text means no
     * cap.
     */
    private String already, getUptoAmount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getName() {
        return name;
    }

    public String getGetUptoAmount() {
        return getUptoAmount;
    }

    public void setGetUptoAmount(String getUptoAmount) {
        this.getUptoAmount = getUptoAmount;
    }


    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }


    public void setUpto(String upto) {
        this.upto = upto;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlready(String already) {
        this.already = already;
    }

    public void setApplied(String applied) {
        this.applied = applied;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getForceClose() {
        return forceClose;
    }

    public void setForceClose(String forceClose) {
        this.forceClose = forceClose;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMaxUser(String maxUser) {
        this.maxUser = maxUser;
    }


    public String getUpto() {
        return upto;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }


}
