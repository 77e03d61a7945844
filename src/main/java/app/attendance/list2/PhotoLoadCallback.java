package app.attendance.list2;

import app.resources.DrawableIds;
import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

/**
 * Per-bind callback. It keeps the adapter only for its context, and the holder whose photoView
 * gets the placeholder.
 */
class PhotoLoadCallback
    implements l
{

    final AttendanceAdapter adapter;
    final AttendanceAdapter.AttendanceViewHolder holder;

    PhotoLoadCallback(AttendanceAdapter adapter, AttendanceAdapter.AttendanceViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Nothing more is done when the photo loads.
     */
    @Override
    public void onSuccess()
    {
    }

    // Falls back to the placeholder image when the user photo cannot be loaded
    @Override
    public void a()
    {
        J j = C.a(adapter.context).a(DrawableIds.naimage);
        j.a(new CircleTransformation());
        j.a(holder.photoView);
    }
}
