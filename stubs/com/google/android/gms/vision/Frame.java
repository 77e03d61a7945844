// Stand-in for Google vision's Frame (com.google.android.gms:play-services-vision): one image for a Detector to look at.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

/**
 * Holds only a bitmap; the library's Frame also carries metadata such as size and rotation.
 */
public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap image) {
            frame.bitmap = image;
            return this;
        }

        public Frame build() {
            if (frame.bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            return frame;
        }
    }
}
