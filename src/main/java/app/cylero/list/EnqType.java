/*
 * Holds one enquiry type as plain strings: id, name, a gym id handed to the gym list loader, and
 * the assigned-gym text shown in its row. It is Serializable so it can be sent as an Intent extra.
 */
package app.cylero.list;

import java.io.Serializable;

public class EnqType implements Serializable {

    private String id;
    private String name;
    private String gymId;
    private String assignedGyms;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getGymId() {
        return gymId;
    }

    public String getAssignedGyms() {
        return assignedGyms;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public void setAssignedGyms(String assignedGyms) {
        this.assignedGyms = assignedGyms;
    }
}
