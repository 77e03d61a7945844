/*
 * Holds one selectable range as a display title with a minimum and maximum kept as strings, which
 * are stored and passed on exactly as given.
 */
package c.c.a.f.b.b.price;

import java.io.Serializable;

public class PriceRange implements Serializable, Comparable<PriceRange> {

    private String title;
    private String minPrice;
    private String maxPrice;

    public PriceRange() {}

    public String getTitle() { return title; }
    public String getMinPrice() { return minPrice; }
    public String getMaxPrice() { return maxPrice; }

    public PriceRange(String title, String minPrice, String maxPrice) {
        this.title = title;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public int compareTo(PriceRange price) {
        return 0;
    }
}
