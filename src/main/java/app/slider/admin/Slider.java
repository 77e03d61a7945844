/*
 * Holds one slider entry as private String fields. Because it is Serializable,
 * EditSliderClickListener can put it into an Intent extra for the edit screen.
 */
package app.slider.admin;

import java.io.Serializable;

public class Slider implements Serializable {
    /**
     * All fields start as null. SliderAdapter calls equalsIgnoreCase on active, so active must be
     * set before the slider is bound.
     */
    private String name, sliderId, heading, imageUrl, status, active;

    public String getSliderId() {
        return sliderId;
    }

    public String getHeading() {
        return heading;
    }

    public String getActive() {
        return active;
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

    public void setSliderId(String sliderId) {
        this.sliderId = sliderId;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setActive(String active) {
        this.active = active;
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
