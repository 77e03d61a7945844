/*
 * Picasso callback for a member row photo. If the real photo fails to load, it loads a male or
 * female placeholder into the holder's photo view, cropped by CircleTransformation.
 */
package app.member.action2;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class MemberImageCallback implements Callback {
    final MemberListAdapter owner;
    final MemberData item;
    final MemberListAdapter.MemberViewHolder listener;

    MemberImageCallback(MemberListAdapter owner, MemberData item, MemberListAdapter.MemberViewHolder listener) {
        this.owner = owner;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {}

    @Override
    public void onError() {
        // Gender is compared with "female" in any letter case. Any other value, including an empty
        // one, picks the male placeholder, and a null gender would throw.
        if (item.getGender().equalsIgnoreCase("female")) {
            RequestCreator rt = Picasso.with(owner.context).load(DrawableIds.female_member);
            rt.transform(new CircleTransformation());
            rt.into(listener.photo);
        } else {
            RequestCreator rt = Picasso.with(owner.context).load(DrawableIds.male_member);
            rt.transform(new CircleTransformation());
            rt.into(listener.photo);
        }
    }
}
