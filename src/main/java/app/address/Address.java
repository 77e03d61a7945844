/*
 * A serializable value holder for one saved shipping address. The adapter reads it to build the
 * row text, to fill the edit popup and to write the selected-address preferences. Nothing here
 * trims, validates or defaults the strings.
 */
package app.address;

import java.io.Serializable;

public class Address implements Serializable {

    /**
     * Every field starts out null. onBindViewHolder joins them with plain string concatenation, so
     * an unset field shows in the row as the text "null".
     */
    String id, line1, line2, landmark, city, state, country, pincode, name, number;

    public String getCity() {
        return city;
    }

    public String getNumber() {
        return number;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLine2() {
        return line2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
