package app.member.due2;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

/**
 * Holds the row's view holder so the fallback image goes into that row's image view, with the same
 * circle transformation as the photo.
 */
class ImageLoadCallback implements l {
    final DueAmountAdapter owner;
    final DueAmountAdapter.DueViewHolder viewHolder;

    ImageLoadCallback(DueAmountAdapter owner, DueAmountAdapter.DueViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSuccess() {
    }

    // Falls back to the default image when loading the member photo fails
    @Override
    public void a() {
        J defaultRequest = C.a(owner.context).a(app.resources.DrawableIds.naimage);
        defaultRequest.a(new com.talvaza.ggmsmultigym.helper.CircleTransformation());
        defaultRequest.a(viewHolder.userImageView);
    }
}
