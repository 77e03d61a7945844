/*
 * Holds one workout assigned to a user as plain string fields, filled through setters and read by
 * ExerciseAssignAdapter and its two click listeners.
 */
package app.exercise.adapter;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be passed as intent extras.
 */
public class ExerciseAssign implements Serializable {
    private String id;
    private String date;
    private String name;
    private String categoryName;
    private String categoryId;
    /**
     * Sent as the second argument of the "edit" action by AssignEditClickListener.
     */
    private String workoutId;
    /**
     * Passed unchanged as the last argument of both edit and delete actions.
     */
    private String userType;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWorkoutId(String workoutId) {
        this.workoutId = workoutId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
