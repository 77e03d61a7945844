/*
 * Holds one product review's author, heading, text and rating as serializable strings for the
 * review list.
 */
package app.review;

import java.io.Serializable;

public class Review implements Serializable {

    private String reviewId;
    private String userName;
    private String heading;
    private String reviewText;
    /**
     * The rating is kept as text, but ReviewAdapter passes it to Float.parseFloat, so it must hold
     * a number such as "4.5".
     */
    private String rating;

    public String getHeading() {
        return heading;
    }


    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }
}
