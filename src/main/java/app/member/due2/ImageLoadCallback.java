/*
 * Picasso callback for a row's member photo: success needs nothing, failure reloads the bundled
 * default image into the same row's image view.
 */
package app.member.due2;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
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
    public void onError() {
        RequestCreator defaultRequest = Picasso.with(owner.context).load(app.resources.DrawableIds.naimage);
        // Uses the same circle crop as the normal path so fallback images match other rows.
        defaultRequest.transform(new com.talvaza.ggmsmultigym.helper.CircleTransformation());
        defaultRequest.into(viewHolder.userImageView);
    }
}
