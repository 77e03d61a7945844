/*
 * Receives the outcome of a member photo download started by AttendanceAdapter. On success it
 * leaves Picasso's result in place; on failure it loads the bundled stock image,
 * circle-transformed, into the same holder's photo view.
 */
package app.attendance.list2;

import app.resources.DrawableIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class PhotoLoadCallback
    implements Callback
{

    final AttendanceAdapter adapter;
    /**
     * The holder whose photoView the fallback image is drawn into.
     */
    final AttendanceAdapter.AttendanceViewHolder holder;

    PhotoLoadCallback(AttendanceAdapter adapter, AttendanceAdapter.AttendanceViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Picasso has already set the photo, so nothing is left to do.
     */
    @Override
    public void onSuccess()
    {
    }

    // Falls back to the placeholder image when the user photo cannot be loaded
    @Override
    public void onError()
    {
        // No placeholder is set, because this image comes from bundled resources.
        RequestCreator j = Picasso.with(adapter.context).load(DrawableIds.naimage);
        j.transform(new CircleTransformation());
        j.into(holder.photoView);
    }
}
