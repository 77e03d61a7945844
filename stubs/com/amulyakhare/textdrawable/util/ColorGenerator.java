// Stand-in for TextDrawable's ColorGenerator (com.amulyakhare:com.amulyakhare.textdrawable): picks a tile colour from a key, the same colour for the same key.
package com.amulyakhare.textdrawable.util;

import android.graphics.Color;

public class ColorGenerator {
    public static final ColorGenerator DEFAULT = new ColorGenerator(12);

    private final int hues;

    private ColorGenerator(int hues) {
        this.hues = hues;
    }

    /** One of evenly spaced mid-dark hues, so white letters stay readable on it. */
    public int getColor(Object key) {
        float hue = 360f * Math.floorMod(key.hashCode(), hues) / hues;
        return Color.HSVToColor(new float[] {hue, 0.55f, 0.75f});
    }
}
