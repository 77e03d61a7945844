/*
 * Holds one serializable diet assignment: its id, the assigned diet's id, a name, a category and a
 * date, each null until set. AssignAdapter shows the date, name and category. The edit action
 * sends the assignment id with the diet id, and the delete action sends it with the name.
 */
package app.diet;

import java.io.Serializable;

public class DietAssign implements Serializable {
    private String date, assignId, dietId, name, category;

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getAssignId() {
        return assignId;
    }

    public String getDietId() {
        return dietId;
    }

    public String getName() {
        return name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public void setDietId(String dietId) {
        this.dietId = dietId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
