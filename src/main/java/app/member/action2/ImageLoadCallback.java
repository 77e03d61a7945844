/*
 * Picasso callback that, when loading into imageView fails, loads the naimage drawable into the
 * same view; a successful load needs no action.
 */
package app.member.action2;

import android.widget.ImageView;

import app.resources.DrawableIds;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

class ImageLoadCallback implements Callback {
    final MemberListAdapter owner;
    final ImageView imageView;

    ImageLoadCallback(MemberListAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {}

    @Override
    public void onError() {
        Picasso.with(owner.context)
                .load(DrawableIds.naimage)
                .into(imageView);
    }
}
