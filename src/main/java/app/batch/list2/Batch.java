/*
 * Holds one batch as strings: ID, name, count, available places, start and end times, and the
 * gym's ID and name. BatchAdapter reads count and available as numbers only when they look
 * numeric, and reads times in "HH:mm" form; values in other shapes show as raw text or "NA". The
 * class is Serializable, so the edit screen can receive it as an Intent extra. The alias accessors
 * at the end read and write the same fields as the main ones, so a change through either name
 * shows through both.
 */
package app.batch.list2;

import java.io.Serializable;

public class Batch implements Serializable {


    private String id;
    private String count;
    private String available;

    private String startTime;
    private String endTime;
    private String name;

    private String gymId;
    private String gymName;

    public String getAvailable() {
        return available;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }


    public String getId() {
        return id;
    }

    /**
     * Passed to the gym list loader when the assignment dialog opens.
     */
    public String getGymId() {
        return gymId;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getGymName() {
        return gymName;
    }

    public void setGymName(String gymName) {
        this.gymName = gymName;
    }

    // The single-gym screens' names for the same fields: the batch is its name, the limit its
    // count, and from and to its start and end times.
    public String getBatch() {
        return name;
    }

    public void setBatch(String batch) {
        this.name = batch;
    }

    public String getLimit() {
        return count;
    }

    public void setLimit(String limit) {
        this.count = limit;
    }

    /**
     * Same effect as setLimit; both write count.
     */
    public void setBatchLimit(String limit) {
        this.count = limit;
    }

    public String getFromTime() {
        return startTime;
    }

    public void setFromTime(String fromTime) {
        this.startTime = fromTime;
    }

    public String getToTime() {
        return endTime;
    }

    public void setToTime(String toTime) {
        this.endTime = toTime;
    }
}
