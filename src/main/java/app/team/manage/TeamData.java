/*
 * A Serializable holder for one team member's strings, with public fields alongside getters and
 * setters. TeamAdapter reads name, content, amount and imageUrl, and EditTeamListener passes the
 * whole object as the "teamdata" Intent extra.
 */
package app.team.manage;

import java.io.Serializable;

public class TeamData implements Serializable {
    public String name;
    public String imageUrl;
    public String content;
    public String teamId;
    public String detail;
    public String address;
    /**
     * TeamAdapter shows amount in its status view and tests it against "Showing".
     */
    public String role,status,amount,note;

    /**
     * Every field starts as null. imageUrl must be set before binding, because TeamAdapter calls
     * trim on it.
     */
    public TeamData(){}
    public String getContent() {
        return content;
    }
    public String getRole(){return role;}
    public String getStatus(){return status;}
    /**
     * This is the id that show, hide and delete send to OnTeamActionListener.
     */
    public String getTeamId(){return teamId;}
    public String getDetail(){return detail;}
    public String getAddress(){return address;}
    public String getName() {
        return name;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getAmount(){return amount;}
    public String getNote(){return note;}

    //Setter
    public void setContent(String content) {
        this.content = content;
    }
    public void setRole(String role){this.role=role;}
    public void setStatus(String status){this.status = status;}
    public void setTeamId(String teamId){this.teamId=teamId;}
    public void setDetail(String detail){this.detail=detail;}

    public void setAddress(String address) {
        this.address = address;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setAmount(String amount){this.amount=amount;}
    public void setNote(String note){this.note=note;}
}
