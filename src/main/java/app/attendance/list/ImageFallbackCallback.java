package app.attendance.list;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

// Shows the default image when the member photo could not be loaded.
class ImageFallbackCallback implements l {
    final AttendanceAdapter adapter;
    final AttendanceAdapter.AttendanceViewHolder holder;

    ImageFallbackCallback(AttendanceAdapter adapter, AttendanceAdapter.AttendanceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Loads naimage with the same CircleTransform used for member photos into this holder's
     * userImage. A failed photo therefore looks like a row that has no photo.
     */
    @Override
    public void a() {
        J requestCreator = C.a(adapter.context).a(R.drawable.naimage);
        requestCreator.a(new CircleTransform());
        requestCreator.a(this.holder.userImage);
    }
}
