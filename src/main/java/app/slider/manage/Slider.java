/*
 * Serializable model of one home slider, made of plain string fields: id, name, heading,
 * sub-heading, image URL and status. SliderAdapter displays the text fields and loads the image
 * from imageUrl. The click listeners pass the id to the action listener, and
 * EditSliderClickListener sends the whole object as an Intent extra, which Serializable allows.
 */
package app.slider.manage;

import java.io.Serializable;

public class Slider implements Serializable {

    private String id;
    private String name;
    private String heading;
    private String subHeading;
    private String imageUrl;
    /**
     * SliderAdapter shows this text exactly as stored.
     */
    private String status;


    public String getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
