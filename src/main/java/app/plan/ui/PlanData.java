/*
 * Serializable row model for a plan, so it can travel in an intent extra to the edit screen. Two
 * sets of accessors read and write the same fields: setPrice("500") followed by getAmount()
 * returns "500", and the same holds for name and duration. Only ptDuration has its own field.
 */
package app.plan.ui;

import java.io.Serializable;

public class PlanData implements Serializable {
    /**
     * Sent as the request's id when gyms are allotted, and reported together with the name through
     * onGymSelected.
     */
    private String id;
    /**
     * Passed to the gym picker's loader when the assign dialog opens.
     */
    private String gymId;
    private String name;
    private String type;
    /**
     * Shown in the row; setGymDuration writes this same field.
     */
    private String duration;
    private String amount;
    private String description;
    private String planCode;
    /**
     * Shown as text on the plan row.
     */
    private String assignedGym;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getAssignedGym() {
        return assignedGym;
    }

    public void setAssignedGym(String assignedGym) {
        this.assignedGym = assignedGym;
    }

    // The single-gym screens' names: the plan name is the name, the gym duration the duration and
    // the price the amount. The personal-training duration is kept with the plan.
    private String ptDuration;

    /**
     * Reads the same field as getName, so the row shows a name set through either setter.
     */
    public String getPlanName() {
        return name;
    }

    public void setPlanName(String planName) {
        this.name = planName;
    }

    public String getGymDuration() {
        return duration;
    }

    public void setGymDuration(String gymDuration) {
        this.duration = gymDuration;
    }

    public String getPrice() {
        return amount;
    }

    public void setPrice(String price) {
        this.amount = price;
    }

    public String getPtDuration() {
        return ptDuration;
    }

    public void setPtDuration(String ptDuration) {
        this.ptDuration = ptDuration;
    }
}
