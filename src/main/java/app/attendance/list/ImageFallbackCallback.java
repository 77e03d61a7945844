/*
 * A Picasso callback that, when a member photo load fails, loads the bundled default image with
 * the same circle crop into the holder whose load failed.
 */
package app.attendance.list;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

// Shows the default image when the member photo could not be loaded.
class ImageFallbackCallback implements Callback {
    final AttendanceAdapter adapter;
    final AttendanceAdapter.AttendanceViewHolder holder;

    ImageFallbackCallback(AttendanceAdapter adapter, AttendanceAdapter.AttendanceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Nothing to do: Picasso has already placed the loaded image.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        // Reads the adapter's package-private context, and sets no placeholder because the default
        // image comes from the app's own resources.
        RequestCreator requestCreator = Picasso.with(adapter.context).load(R.drawable.naimage);
        requestCreator.transform(new CircleTransform());
        requestCreator.into(this.holder.userImage);
    }
}
