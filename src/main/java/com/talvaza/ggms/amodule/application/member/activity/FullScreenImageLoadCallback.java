/*
 * Acts as a Picasso load callback for FullScreenActivity. When the image fails to load, it puts
 * the bundled naimage drawable into fullImage; on success it does nothing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

class FullScreenImageLoadCallback
        implements Callback {
    final FullScreenActivity activity;

    FullScreenImageLoadCallback(FullScreenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError()
    {
        Picasso.with(this.activity).load(R.drawable.naimage).into(this.activity.fullImage);
    }

    @Override
    public void onSuccess()
    {
    }
}
