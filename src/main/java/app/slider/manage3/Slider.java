/*
 * Serializable holder for one slider's id, name, two headings, status and image URL, so a whole
 * slider can travel as an Intent extra to the edit screen.
 */
package app.slider.manage3;

import java.io.Serializable;

public class Slider implements Serializable {
    /**
     * All fields start null until their setters run. The adapter compares status with "Showing" to
     * choose which button to offer.
     */
    private String id, name, heading,heading1, status, imageUrl;

    public String getId() { return id; }
    public String getHeading() { return heading; }
    public String getHeading1() { return heading1; }
    public String getImageUrl() { return imageUrl; }
    public String getName() { return name; }
    public String getStatus() { return status; }

    public void setId(String id) { this.id = id; }
    public void setHeading(String heading) { this.heading = heading; }
    public void setHeading1(String heading1) { this.heading1 = heading1; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setName(String name) { this.name = name; }
    public void setStatus(String status) { this.status = status; }
}
