package app.batch.list2;

import java.io.Serializable;

/**
 * Batch row data, Serializable so it can go in an Intent extra. All values are strings.
 * BatchAdapter calls methods on available, count, startTime and endTime, so those must be
 * non-null. Times are expected as HH:mm.
 */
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
}
