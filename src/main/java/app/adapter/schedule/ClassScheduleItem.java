/*
 * Serializable record of one class slot, with every field a String kept as set.
 * ClassScheduleAdapter reads the display fields and needs them non-null. In dateRange and time a
 * tilde separates start from end, and status decides whether a request click is passed on. classId
 * can be read through its getter.
 */
package app.adapter.schedule;

import java.io.Serializable;

public class ClassScheduleItem implements Serializable {
    private String planName, dateRange, time,availability,amount,category,status,trainer,classId,note;

    /**
     * Compared with available, ignoring case, by both the adapter and RequestClickListener.
     */
    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getClassId() {
        return classId;
    }

    public String getAvailability() {
        return availability;
    }

    public String getTime() {
        return time;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTrainer() {
        return trainer;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }
}
