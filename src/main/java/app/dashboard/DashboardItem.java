/*
 * Serializable data for one dashboard tile: a title, an image resource id and count text that
 * DashboardAdapter reads, plus a label with no getter.
 */
package app.dashboard;

import java.io.Serializable;

public class DashboardItem implements Serializable {

    private String label;
    private int imageRes;
    private String title;
    /**
     * DashboardAdapter expects "NA", empty or numeric text here.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public DashboardItem() {

    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public DashboardItem(String label, int imageRes, String title, String count) {
        this.label = label;
        this.imageRes = imageRes;
        this.title = title;
        this.count = count;

    }
}
