package app.plan.ui;

import java.io.Serializable;

/**
 * Serializable so a whole plan can travel as an Intent extra to the edit screen. Every field is
 * kept as text and shown as-is. id goes out as the plan id when gyms are allotted, and gymId is
 * passed to the gym picker.
 */
public class PlanData implements Serializable {
    private String id;
    private String gymId;
    private String name;
    private String type;
    private String duration;
    private String amount;
    private String description;
    private String planCode;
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
}
