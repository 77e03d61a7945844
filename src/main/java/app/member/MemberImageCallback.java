/*
 * Handles the outcome of a member photo request started in MemberAdapter.onBindViewHolder. Success
 * leaves the loaded photo in place. Failure repeats the adapter's own fallback order: the male
 * picture, the female picture, then the male picture for any other gender, each cropped round by
 * CircleTransform.
 */
package app.member;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * Passed with a member photo request. onError() draws the gender default into the holder captured at
 * bind time.
 */
class MemberImageCallback implements Callback {

    final MemberAdapter adapter;
    final Member member;
    final MemberAdapter.MemberHolder holder;

    MemberImageCallback(MemberAdapter adapter, Member member, MemberAdapter.MemberHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // Fall back to the gender's default picture
        if (member.getGender().equalsIgnoreCase("male")) {
            RequestCreator j = Picasso.with(adapter.context).load(R.drawable.male_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        } else if (member.getGender().equalsIgnoreCase("female")) {
            RequestCreator j = Picasso.with(adapter.context).load(R.drawable.female_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        } else {
            RequestCreator j = Picasso.with(adapter.context).load(R.drawable.male_member);
            j.transform(new CircleTransform());
            j.into(holder.imageView);
        }
    }
}
