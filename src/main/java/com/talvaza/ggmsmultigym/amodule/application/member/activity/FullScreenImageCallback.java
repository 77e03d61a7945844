/*
 * Picasso load callback for the full-screen viewer. On success the loaded picture stays as it is.
 * On failure a bundled placeholder is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

class FullScreenImageCallback implements Callback {
   final FullScreenActivity activity;
   FullScreenImageCallback(FullScreenActivity activityFunc){
            activity=activityFunc;
   }
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // Loads into the same photoView without a callback, so a failure of this fallback load
        // cannot call onError again.
        Picasso.with(activity).load(DrawableIds.naimage).into(activity.photoView);
    }
}
