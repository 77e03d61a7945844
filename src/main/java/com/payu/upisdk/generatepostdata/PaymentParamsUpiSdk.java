/*
 * Holds the fields of one payment request as plain strings, all null until a setter is called,
 * with no checks of its own. PostDataGenerate reads the values through the getters and does all
 * validation and encoding when it builds the post string. The class is Parcelable: writeToParcel
 * writes the 42 string fields one after another in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. This lets an object be
 * passed between Android components and rebuilt field for field.
 */
package com.payu.upisdk.generatepostdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Setters store the argument as given, so null, empty or badly formed values are accepted here and
 * only rejected, if at all, by the post data generator.
 */
public class PaymentParamsUpiSdk implements Parcelable {
    /**
     * Core request fields. The generator rejects a null or empty key, txnId, productInfo, surl,
     * furl or hash, and accepts an empty firstName or email but not a null one. It sends offerKey,
     * phone, lastName and the address fields only when they are not null.
     */
    private String key, txnId, amount, productInfo, firstName, email, surl, furl,
            hash, offerKey, phone, lastName, address1, address2, city, state, country, zipCode;

    /**
     * User defined fields sent under udf1 to udf5; the generator fails on a null value but sends
     * an empty string as is, so set each to "" when unused.
     */
    private String udf1, udf2, udf3, udf4, udf5;

    /**
     * Optional extras; the generator appends each one under its own post key only when it is not
     * null, for example shippingZipCode goes out as shipping_zipcode.
     */
    private String codUrl, dropCategory, enforcePayMethod, customNote, noteCategory,
            shippingFirstName, shippingLastName, shippingAddress1, shippingAddress2,
            shippingCity, shippingState, shippingCounty, shippingZipCode, shippingPhone;

    /**
     * Read by the generator only in SAMPAY mode, where a null value ends generation with an error.
     */
    private String userCredentials;
    /**
     * bankCode and pg are carried through the Parcel, but getPaymentPostParams does not read them;
     * it writes bankcode and pg from the chosen payment mode instead.
     */
    private String bankCode;
    private String pg;
    /**
     * Virtual payment address. In upi mode it is trimmed and must be non-empty, at most 50
     * characters and contain an @ with text on both sides; in TEZ mode it is optional.
     */
    private String vpa;
    /**
     * Kept and parceled, but not sent by getPaymentPostParams.
     */
    private String notifyURL;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    /**
     * Returned as the raw string; the generator parses it with Double.parseDouble only to check
     * it, then sends this same string, so "5.00" goes out as "5.00".
     */
    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCity() {
        return city;
    }

    public String getCodUrl() {
        return codUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getCustomNote() {
        return customNote;
    }

    public String getDropCategory() {
        return dropCategory;
    }

    public String getEmail() {
        return email;
    }

    public String getEnforcePayMethod() {
        return enforcePayMethod;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFurl() {
        return furl;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Used by Android to rebuild objects from a Parcel; createFromParcel delegates to the
     * protected constructor, which must read fields in the order writeToParcel wrote them.
     */
    public static final Creator<PaymentParamsUpiSdk> CREATOR = new Creator<PaymentParamsUpiSdk>() {
        @Override
        public PaymentParamsUpiSdk createFromParcel(Parcel source) {
            return new PaymentParamsUpiSdk(source);
        }

        @Override
        public PaymentParamsUpiSdk[] newArray(int size) {
            return new PaymentParamsUpiSdk[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNoteCategory() {
        return noteCategory;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public String getPg() {
        return pg;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingCounty() {
        return shippingCounty;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }


    public String getShippingLastName() {
        return shippingLastName;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public String getShippingState() {
        return shippingState;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public String getState() {
        return state;
    }

    public String getSurl() {
        return surl;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getUdf1() {
        return udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public String getUserCredentials() {
        return userCredentials;
    }

    public String getVpa() {
        return vpa;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Leaves every field null; fill the mandatory ones through the setters before handing the
     * object to PostDataGenerate.
     */
    public PaymentParamsUpiSdk() {
        super();
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * No format check here: a value such as "5,00" is stored and only fails later in the generator
     * with code 5002, and null fails there with code 5003.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCodUrl(String codUrl) {
        this.codUrl = codUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomNote(String customNote) {
        this.customNote = customNote;
    }

    public void setDropCategory(String dropCategory) {
        this.dropCategory = dropCategory;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnforcePayMethod(String enforcePayMethod) {
        this.enforcePayMethod = enforcePayMethod;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    /**
     * Stored and later sent unchanged; the generator only checks that it is non-empty and neither
     * computes nor verifies it.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNoteCategory(String noteCategory) {
        this.noteCategory = noteCategory;
    }

    public void setNotifyURL(String notifyURL) {
        this.notifyURL = notifyURL;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPhone(String phone) {

        this.phone = phone;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingCounty(String shippingCounty) {
        this.shippingCounty = shippingCounty;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public void setShippingZipCode(String shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public void setUserCredentials(String userCredentials) {
        this.userCredentials = userCredentials;
    }

    /**
     * Stored untrimmed; the generator trims it before checking and sending.
     */
    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    /**
     * zipcode is the optional parameter
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field with writeString, which also records null values, so nulls survive the
     * round trip. The order here is the wire format and must stay identical to the read order in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // When adding a field, append it at the same position here and in the Parcel constructor;
        // inserting it in only one place shifts every later value into the wrong field.
        dest.writeString(this.key);
        dest.writeString(this.txnId);
        dest.writeString(this.amount);
        dest.writeString(this.productInfo);
        dest.writeString(this.firstName);
        dest.writeString(this.email);
        dest.writeString(this.surl);
        dest.writeString(this.furl);
        dest.writeString(this.hash);
        dest.writeString(this.offerKey);
        dest.writeString(this.phone);
        dest.writeString(this.lastName);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.country);
        dest.writeString(this.zipCode);
        dest.writeString(this.udf1);
        dest.writeString(this.udf2);
        dest.writeString(this.udf3);
        dest.writeString(this.udf4);
        dest.writeString(this.udf5);
        dest.writeString(this.codUrl);
        dest.writeString(this.dropCategory);
        dest.writeString(this.enforcePayMethod);
        dest.writeString(this.customNote);
        dest.writeString(this.noteCategory);
        dest.writeString(this.shippingFirstName);
        dest.writeString(this.shippingLastName);
        dest.writeString(this.shippingAddress1);
        dest.writeString(this.shippingAddress2);
        dest.writeString(this.shippingCity);
        dest.writeString(this.shippingState);
        dest.writeString(this.shippingCounty);
        dest.writeString(this.shippingZipCode);
        dest.writeString(this.shippingPhone);
        dest.writeString(this.userCredentials);
        dest.writeString(this.bankCode);
        dest.writeString(this.pg);
        dest.writeString(this.vpa);
        dest.writeString(this.notifyURL);
    }

    /**
     * Reads the 42 strings in the exact order writeToParcel wrote them, key first and notifyURL
     * last. Reading one out of order would give every following field its neighbour's value.
     */
    protected PaymentParamsUpiSdk(Parcel in) {
        this.key = in.readString();
        this.txnId = in.readString();
        this.amount = in.readString();
        this.productInfo = in.readString();
        this.firstName = in.readString();
        this.email = in.readString();
        this.surl = in.readString();
        this.furl = in.readString();
        this.hash = in.readString();
        this.offerKey = in.readString();
        this.phone = in.readString();
        this.lastName = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.zipCode = in.readString();
        this.udf1 = in.readString();
        this.udf2 = in.readString();
        this.udf3 = in.readString();
        this.udf4 = in.readString();
        this.udf5 = in.readString();
        this.codUrl = in.readString();
        this.dropCategory = in.readString();
        this.enforcePayMethod = in.readString();
        this.customNote = in.readString();
        this.noteCategory = in.readString();
        this.shippingFirstName = in.readString();
        this.shippingLastName = in.readString();
        this.shippingAddress1 = in.readString();
        this.shippingAddress2 = in.readString();
        this.shippingCity = in.readString();
        this.shippingState = in.readString();
        this.shippingCounty = in.readString();
        this.shippingZipCode = in.readString();
        this.shippingPhone = in.readString();
        this.userCredentials = in.readString();
        this.bankCode = in.readString();
        this.pg = in.readString();
        this.vpa = in.readString();
        this.notifyURL = in.readString();
    }
}
