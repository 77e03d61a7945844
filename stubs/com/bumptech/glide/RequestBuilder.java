// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide): loads one image into an ImageView, through Picasso, with its placeholder and error image.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Context context;
    private final String model;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    /** Glide would first show a copy this much smaller; here the placeholder shows until the image comes. */
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return this;
    }

    /** Starts the load; the view shows the placeholder until it ends, then the image or the error image. */
    public void into(ImageView view) {
        if (model == null || model.isEmpty()) {
            int fallback = getErrorId() != 0 ? getErrorId() : getPlaceholderId();
            if (fallback != 0) {
                view.setImageResource(fallback);
            } else {
                view.setImageDrawable(null);
            }
            return;
        }
        RequestCreator request = Glide.get(context).picasso.load(model);
        if (getPlaceholderId() != 0) {
            request.placeholder(getPlaceholderId());
        }
        if (getErrorId() != 0) {
            request.error(getErrorId());
        }
        request.priority(getPriority() == Priority.HIGH ? Picasso.Priority.HIGH : Picasso.Priority.NORMAL);
        if (isSkipMemoryCacheSet()) {
            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        }
        request.into(view);
    }
}
