// Stand-in for the image cropper library (kept by the app under its own package): picks an image, with no cropping screen.
package com.talvaza.ggmsmultigym.amodule.application.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The picked image of a result that {@link ActivityBuilder#start} asked for. */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        return new CropImageView.CropResult(uri, uri == null ? new IllegalStateException("no image picked") : null);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /** Opens the image picker (the given source, if any, is handed back as the result). */
        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (source != null) {
                intent.setData(source);
            }
            intent.putExtra("guidelines", guidelines.name());
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
