/*
 * Holds one schedulable class as plain strings, built by ClassListResponseListener from a server
 * JSON object and read by ClassListAdapter to fill a row and by RequestClickListener to decide
 * whether a request may go out. Being Serializable, an instance can be written with Java
 * serialization.
 */
package app.gym.classes;

import java.io.Serializable;

public class ClassItem implements Serializable {

    private String id;

    private String title;

    /**
     * Either one yyyy-MM-dd date or a start~end pair of them; ClassListAdapter reformats both
     * forms and shows anything else as is.
     */
    private String date;

    private String time;

    private String amount;

    private String trainerName;

    /**
     * Compared case-insensitively with "available" to offer the request button; set to "" when the
     * JSON has no action.
     */
    private String action;

    private String usedLimit;

    private String leftLimit;

    private String categoryName;

    public void setUsedLimit(String usedLimit)
    {
        this.usedLimit=usedLimit;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action)
    {
        this.action=action;
    }

    public void setAmount(String amount)
    {
        this.amount=amount;
    }


    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName=categoryName;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName)
    {
        this.trainerName=trainerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date)
    {
        this.date=date;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title)
    {
        this.title=title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time)
    {
        this.time=time;
    }


    public String getAmount() {
        return amount;
    }

    public String getLeftLimit() {
        return leftLimit;
    }

    public void setLeftLimit(String leftLimit)
    {
        this.leftLimit=leftLimit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id)
    {
        this.id=id;
    }

}
