package app.member.due;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * Image-load callback for one row's photo. It is built per bind and keeps that row's holder, so
 * the fallback lands in the same view.
 */
class DuePhotoCallback implements l {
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
    public void a() {
        J transform = C.a(adapter.context).a(R.drawable.naimage);
        // Uses the same circular crop as the normal photo path, so the fallback matches the row's
        // shape.
        transform.a(new CircleTransform());
        transform.a(holder.photoView);
    }
}
