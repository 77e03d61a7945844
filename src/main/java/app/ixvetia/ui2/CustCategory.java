/*
 * Serializable holder for one customer category row: its id, its name, and its assigned gyms both
 * as display names and as ids. Serializable lets EditClickListener pass it as an Intent extra.
 * Every field is null until it is set.
 */
package app.ixvetia.ui2;

import java.io.Serializable;

public class CustCategory implements Serializable {
    private String id;
    private String name;
    private String assignedGymNames;
    private String assignedGymIds;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getAssignedGymIds() {
        return assignedGymIds;
    }

    public String getAssignedGymNames() {
        return assignedGymNames;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAssignedGymIds(String assignedGymIds) {
        this.assignedGymIds = assignedGymIds;
    }

    public void setAssignedGymNames(String assignedGymNames) {
        this.assignedGymNames = assignedGymNames;
    }
}
