/*
 * A Picasso callback that loads the bundled placeholder drawable into the same image view when
 * loading a member image fails. A successful load needs no further work.
 */
package app.member.action;

import android.widget.ImageView;

import com.talvaza.ggms.R;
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
    public void onSuccess() {
        // nothing to do
    }

    @Override
    public void onError() {
        Picasso.with(owner.context)
                .load(R.drawable.naimage)
                .into(imageView);
    }
}
