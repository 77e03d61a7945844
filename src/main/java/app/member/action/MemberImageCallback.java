/*
 * Picasso callback for a member's photo in a list row. Success does nothing. On failure, a bundled
 * placeholder is loaded through CircleTransform into the row's userImage view. A getTrainer()
 * value of "female", in any case, gives the female drawable; "male" and every other value give the
 * male one.
 */
package app.member.action;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class MemberImageCallback implements com.squareup.picasso.Callback {
    final MemberListAdapter owner;
    final MemberData member;
    final MemberListAdapter.MemberViewHolder imageHolder;

    MemberImageCallback(MemberListAdapter owner, MemberData member, MemberListAdapter.MemberViewHolder imageHolder) {
        this.owner = owner;
        this.member = member;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onSuccess() { // Nothing
    }

    // Image load failed: fall back to a placeholder picked by the member's gender
    @Override
    public void onError() {
        // getTrainer() must return non-null here, or the equalsIgnoreCase call throws. The
        // comparison ignores case, so "MALE" also matches.
        if (member.getTrainer().equalsIgnoreCase("male")) {
            com.squareup.picasso.RequestCreator pi = com.squareup.picasso.Picasso.with(owner.context)
                    .load(R.drawable.male_member);
            pi.transform(new CircleTransform());
            pi.into(imageHolder.userImage);
        } else if (member.getTrainer().equalsIgnoreCase("female")) {
            com.squareup.picasso.RequestCreator pi = com.squareup.picasso.Picasso.with(owner.context)
                    .load(R.drawable.female_member);
            pi.transform(new CircleTransform());
            pi.into(imageHolder.userImage);
        } else {
            // Any value other than male or female, such as an empty string, falls back to the male
            // drawable.
            com.squareup.picasso.RequestCreator pi = com.squareup.picasso.Picasso.with(owner.context)
                    .load(R.drawable.male_member);
            pi.transform(new CircleTransform());
            pi.into(imageHolder.userImage);
        }
    }
}
