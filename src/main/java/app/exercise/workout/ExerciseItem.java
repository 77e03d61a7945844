/*
 * Holds one exercise plan, or one video or link within a plan, as plain strings plus an optional
 * list of nested items of the same type. The adapters read a plan row's workout, plan name and
 * date, and a video's title, video id and description. Alias accessors map other screens' names
 * onto the same fields, so one field can be reached under several names.
 */
package app.exercise.workout;

import java.io.Serializable;
import java.util.List;

public class ExerciseItem implements Serializable {
    private String planName;
    private String date;
    private String videoId;
    private String title;
    private String description;
    private String id;
    /**
     * Nested videos or links, null when unset; ExercisePlanAdapter checks only the first entry's
     * video id to decide whether a row shows videos.
     */
    private List<ExerciseItem> subItems;
    /**
     * workout holds either workout HTML or, when the plan adapter runs with a non-empty mode, ids
     * that loadExercisePlan splits on commas.
     */
    private String planId, workout, note , workoutName;

    /**
     * Leaves every field null; the adapters call equals on getWorkout() and getVideoId(), so those
     * must be set before a row is bound.
     */
    public ExerciseItem() {
    }

    public ExerciseItem(String title, String videoId, String description) {
        this.title = title;
        this.videoId = videoId;
        this.description = description;
    }

    public void setSubItems(List<ExerciseItem> subItems) {
        this.subItems = subItems;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ExerciseItem> getSubItems() {
        return subItems;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    public String getWorkout() {
        return workout;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDate() {
        return date;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    // The single-gym screens' names for the same fields: a plan's category is its workout name (the
    // category's id, as set) and its plan name (the category's name, as the edit screen matches it),
    // its links or videos are its sub items, and a link's url is the video id.
    public String getCategory() {
        return planName;
    }

    public void setCategory(String category) {
        this.workoutName = category;
    }

    public String getCategoryName() {
        return planName;
    }

    public void setCategoryName(String categoryName) {
        this.planName = categoryName;
    }

    /**
     * Writes planName, the same field setCategoryName writes.
     */
    public void setWorkoutNamee(String workoutNamee) {
        this.planName = workoutNamee;
    }

    public String getExerciseId() {
        return id;
    }

    /**
     * getLinks, getVideos and getSubItems return one list reference, so a change made through one
     * is seen through the others.
     */
    public List<ExerciseItem> getLinks() {
        return subItems;
    }

    public List<ExerciseItem> getVideos() {
        return subItems;
    }

    public void setItems(List<ExerciseItem> items) {
        this.subItems = items;
    }

    /**
     * getUrl and getLinkUrl both read videoId.
     */
    public String getUrl() {
        return videoId;
    }

    public void setUrl(String url) {
        this.videoId = url;
    }

    public String getLinkTitle() {
        return title;
    }

    public String getLinkUrl() {
        return videoId;
    }

    public String getLinkNote() {
        return description;
    }
}
