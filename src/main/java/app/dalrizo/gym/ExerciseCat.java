/*
 * Holds one exercise category: its name, id, the gym ids it is assigned to, and the assigned gym
 * name shown in its list row. It is Serializable so ExerciseCatEditListener can put it in an
 * Intent extra.
 */
package app.dalrizo.gym;

import java.io.Serializable;

public class ExerciseCat implements Serializable {

    private String name;
    private String id;
    private String gymIds;
    private String assignedGymName;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getGymIds() {
        return gymIds;
    }

    public String getAssignedGymName() {return assignedGymName;}

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGymIds(String gymIds) {
        this.gymIds = gymIds;
    }

    public void setAssignedGymName(String assignedGymName) {
        this.assignedGymName = assignedGymName;
    }

}
