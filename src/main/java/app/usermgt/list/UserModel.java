/*
 * Serializable holder for one user row, filled through setters and read by the adapter for display
 * and by OpenEditUserListener, which passes the whole object to AddUser as an intent extra. All
 * fields are strings that start null, so calling getImage or getGender on a model whose image or
 * gender was never set would make the adapter's equals calls throw.
 */
package app.usermgt.list;

import java.io.Serializable;

public class UserModel implements Serializable {

    /**
     * tid is the id that assignGyms sends as "id" and that the listeners report to the selection
     * listener.
     */
    private String tid;
    private String name;
    private String username;
    private String password;
    private String mobile;
    private String address;
    private String type;
    private String bloodGroup;
    private String dob;
    private String country;
    private String state;
    private String gender;
    private String designation;
    /**
     * gymId is passed to loadGyms when the assignment dialog opens for this user.
     */
    private String gymId;
    private String code;
    private String city;
    private String pincode;
    private String assignedGym;
    private String image;

    public String getTid(){
        return tid;
    }
    public String getCode(){return  code;}

    public String getGymId(){
        return gymId;
    }
    public String getAssignedGym(){
        return assignedGym;
    }
    /**
     * Designation, city, state, pincode and country are each kept in a differently named field:
     * designation in city, city in state, state in pincode, pincode in country and country in
     * designation. Each getter reads the same field its setter writes, so values round-trip
     * through the accessors; any code that reaches the fields directly, or relies on serialized
     * field names, must follow this mapping.
     */
    public String getDesignation(){
        return city;
    }
    public String getCity(){
        return state;
    }
    public String getState(){
        return  pincode;
    }
    public String getImage(){
        return image;
    }
    public String getAddress(){
        return address;
    }
    public String getPassword(){
        return password;
    }
    public String getPincode(){
        return country;
    }
    public String getCountry(){
        return  designation;
    }
    public String getDob(){
        return  dob;
    }
    public String getGender(){
        return gender;
    }
    public String getMobile(){
        return  mobile;
    }
    public String getName(){
        return name;
    }
    public String getBloodGroup(){
        return bloodGroup;
    }

    public String getType(){
        return type;
    }

    public String getUsername(){
        return username;
    }

    public void setTid(String tid){
        this.tid = tid;
    }
    public void setCode(String code){
        this.code = code;
    }

    public void setGymId(String gymId){
        this.gymId = gymId;
    }

    public void setAssignedGym(String assignedGym){
        this.assignedGym = assignedGym;
    }
    public void setDesignation(String designation){
        this.city = designation;
    }
    public void setCity(String city){
        this.state = city;
    }
    public void setState(String state){
        this.pincode = state;
    }

    public void setImage(String image){
        this.image = image;
    }

    public void setAddress(String address){
        this.address = address;
    }
    public void setPassword(String password){
        this.password = password;
    }
    public void setPincode(String pincode){
        this.country = pincode;
    }
    public void setCountry(String country){
        this.designation = country;
    }
    public void setDob(String dob){
        this.dob = dob;
    }
    public void setGender(String gender){
        this.gender = gender;
    }
    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setBloodGroup(String bloodGroup){
        this.bloodGroup = bloodGroup;
    }
    public void setType(String type){
        this.type = type;
    }
    public void setUsername(String username){
        this.username = username;
    }
}
