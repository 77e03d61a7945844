/*
 * A Serializable holder for one slider entry's strings, filled by setters and read by
 * SliderAdapter and its listeners. Being Serializable lets EditSliderListener pass the whole
 * object as an Intent extra.
 */
package app.slider.manage2;

import java.io.Serializable;

public class SliderData implements Serializable {
    private String name;
    private String imageUrl;
    private String heading;
    private String subheading;
    /**
     * This is the id that show, hide and delete send to OnSliderActionListener.
     */
    private String sliderId;
    /**
     * SliderAdapter compares this value with the exact text "Showing" to choose between the show
     * icon and the hide icon.
     */
    private String status;

    public SliderData(){}
    public String getSliderId(){return sliderId;}
    public String getHeading() {
        return heading;
    }
    public String getSubheading() {
        return subheading;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getName() {
        return name;
    }
    public String getStatus(){return status;}

    //Setter
    public void setSliderId(String sliderId) {this.sliderId=sliderId;}

    public void setHeading(String heading) {
        this.heading = heading;
    }
    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setStatus(String status){this.status = status;}

}
