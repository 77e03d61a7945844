/*
 * Serializable record for one team member's id, name, subtitle, content, description, email,
 * website, note, image URL and status, so the whole object can be sent as an Intent extra to the
 * edit screen.
 */
package app.team.manage2;

import java.io.Serializable;

public class Team implements Serializable {
    /**
     * Public fields can be set directly as well as through the setters, and all start null. The
     * adapter calls trim on imageUrl, so it must be non-null by the time a row is bound.
     */
    public String id, subtitle, name, imageUrl,content, status,description,email,website,note;

     public String getContent() { return content; }

     public String getEmail() {

          return email;
     }
     public String getNote() {
          return note;
     }

     public String getId() {
        return id;
    }

     public String getSubtitle() { return subtitle; }

     public String getWebsite() { return website; }

     public String getName() {
        return name;
    }
     public String getImageUrl() {
        return imageUrl;
    }
     public String getStatus() {
        return status;
    }

     public String getDescription() {return description; }

     public void setContent(String content) {
         this.content = content;
     }
     public void setEmail(String email) {
         this.email = email;
     }

     public void setNote(String note) {
         this.note = note;
     }

     public void setId(String id) {
        this.id = id;
    }
     public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
     public void setWebsite(String website) { this.website = website; }
     public void setName(String name) {
        this.name = name;
    }
     public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
     public void setStatus(String status) {
        this.status = status;
    }
     public void setDescription(String description) {this.description = description; }

}
