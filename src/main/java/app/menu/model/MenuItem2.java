/*
 * Serializable menu entry that can form a tree. Each item has display fields (name, label, url,
 * icon, badge, title, subtitle, summary) and an optional list of child MenuItem2 entries. The
 * no-argument constructor is for filling an item through setters, and the three-argument
 * constructor sets only title, subtitle and summary. The code field can be set but has no getter
 * in this class.
 */
package app.menu.model;

import java.io.Serializable;
import java.util.List;

public class MenuItem2 implements Serializable
{

    private String name;
    private String label;
    private String url;

    private String icon;
    private String code;
    private String badge;

    /**
     * Child entries of the same type, which make the class a tree. The list stays null until
     * setChildren is called, and the list and its elements must be serializable for the whole item
     * to serialize.
     */
    private List<MenuItem2> children;
    private String title;
    private String subtitle;
    private String summary;



    public MenuItem2() {
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }


    public String getSubtitle() {
        return subtitle;
    }
    public void setCode(String code)
    {
        this.code=code;
    }

    public void setTitle(String title) {
        this.title = title;
    }




    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<MenuItem2> getChildren() {
        return children;
    }

    /**
     * Fields other than title, subtitle and summary stay null, including children.
     */
    public MenuItem2(String title, String subtitle, String summary) {
        this.title = title;


        this.subtitle = subtitle;
        this.summary = summary;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }



    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }




    public String getSummary() {
        return summary;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setChildren(List<MenuItem2> children) {
        this.children = children;
    }
}
