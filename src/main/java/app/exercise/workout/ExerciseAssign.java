/*
 * Holds one assigned exercise as plain strings and is Serializable. ExerciseAssignAdapter shows
 * name, title and category name in a row, and ExerciseFilter matches on title. The edit and delete
 * listeners send the host id, title or category id, subcategory, url and description.
 */
package app.exercise.workout;

import java.io.Serializable;

public class ExerciseAssign implements Serializable {

    private String id;
    private String categoryId;
    /**
     * ExerciseFilter calls toUpperCase and toLowerCase on the title, so every item in the full
     * list needs a non-null title.
     */
    private String title;
    private String url;
    private String description;
    private String name;
    private String categoryName;
    private String subCategory;

    public String getDescription() {
        return description;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
