package app.slider;

/**
 * A banner of the shop's home slider: its id, the address of its image, and the link that a tap
 * on it opens.
 */
public class SliderItem {
    private final String id;
    private final String imageUrl;
    private final String url;

    public SliderItem(String id, String imageUrl, String url) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
