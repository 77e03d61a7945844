/*
 * Serializable value for one dashboard tile, holding a title, an icon resource id and a count kept
 * as text. The adapter handles that count as "NA", empty, or a number to shorten, and the subtitle
 * is set only through the four-argument constructor.
 */
package app.dashboard.ui;

import java.io.Serializable;

public class DashboardItem implements Serializable {
    private String subtitle;
    private String count;
    private int iconRes;
    private String title;

    public DashboardItem() {
    }

    public String getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public DashboardItem(String subtitle, int iconRes, String title, String count) {
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.title = title;
        this.count = count;
    }
}
