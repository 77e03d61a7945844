/*
 * Picasso callback for one due row's photo load: it does nothing on success, and on failure loads
 * naimage, circle-cropped and without a placeholder, into that holder's photo view.
 */
package app.member.due;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class DuePhotoCallback implements Callback {
    final DueAdapter adapter;
    final DueAdapter.DueViewHolder holder;

    DuePhotoCallback(DueAdapter adapter, DueAdapter.DueViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    // Shows the default image in place of the member photo
    @Override
    public void onError() {
        RequestCreator transform = Picasso.with(adapter.context).load(R.drawable.naimage);
        transform.transform(new CircleTransform());
        transform.into(holder.photoView);
    }
}
