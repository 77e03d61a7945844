// Stand-in for Android Multi Picker's ImagePickerCallback (com.kbeanie:multipicker): told which images the user chose, or why none.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
