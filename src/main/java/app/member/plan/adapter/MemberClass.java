/*
 * Serializable holder for one member's class booking. Every value is kept as a string and filled
 * through setters, and MemberClassAdapter reads the values back through the getters to fill a list
 * row.
 */
package app.member.plan.adapter;

import java.io.Serializable;

public class MemberClass implements Serializable {
    private String id, className, planName, batchLimit, notes, totalLimit, usedCount, time, batch, toTime, fromTime, description, availableCount;

    public String getBatchLimit() {
        return batchLimit;
    }

    /**
     * Holds one yyyy-MM-dd date, or two such dates joined by "~", because MemberClassAdapter
     * splits on "~" and parses each part.
     */
    public String getBatch() {
        return batch;
    }

    /**
     * Returns the value stored by setAvailable, which is kept in availableCount.
     */
    public String getAvailable() {
        return availableCount;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * A null or empty total limit makes the adapter show "NA" instead of usedCount/totalLimit.
     */
    public String getTotalLimit() {
        return totalLimit;
    }

    /**
     * Holds a single time, or two hh:mm times joined by "~"; the adapter reformats only the joined
     * form.
     */
    public String getTime() {
        return time;
    }

    public String getUsedCount() {
        return usedCount;
    }

    public String getClassName() {
        return className;
    }

    public void setAvailable(String available) {
        availableCount = available;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Stores its argument in planName, which the adapter shows as the title when className is null
     * or empty.
     */
    public void setPlanName(String planCategory) {
        planName = planCategory;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setBatchLimit(String batchLimit) {
        this.batchLimit = batchLimit;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }

}
