// Stand-in for Android Multi Picker's ChosenImage (com.kbeanie:multipicker): an image the user chose, copied to a local file.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {
    private String originalPath;
    private String mimeType;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
