/*
 * Picasso callback for a member's photo. When the photo fails to load, it draws a round
 * placeholder picture into the same ImageView; on success it leaves the loaded image as it is. The
 * adapter is kept only for its context, which Picasso.with needs.
 */
package app.member.action;

import android.widget.ImageView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class IdCardImageCallback implements com.squareup.picasso.Callback {

    final MemberListAdapter presenter;
    final String gender;
    final ImageView imageView;

    IdCardImageCallback(MemberListAdapter adapter, String gender, ImageView imageView) {
        this.presenter = adapter;
        this.gender = gender;
        this.imageView = imageView;
    }

    @Override
    public void onError() {
        // onError puts a round drawable into imageView, chosen by gender ignoring case. Any value
        // other than "female" gets the male picture.
        if (gender.equalsIgnoreCase("male")) {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(presenter.context).load(R.drawable.male_member);
            request.transform(new CircleTransform());
            request.into(imageView);
        } else if (gender.equalsIgnoreCase("female")) {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(presenter.context).load(R.drawable.female_member);
            request.transform(new CircleTransform());
            request.into(imageView);
        } else {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(presenter.context).load(R.drawable.male_member);
            request.transform(new CircleTransform());
            request.into(imageView);
        }
    }

    @Override
    public void onSuccess() {

    }
}
