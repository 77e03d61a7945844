/*
 * Serves as a Picasso load callback for one freeze-list row: success needs no extra step, and on
 * failure it loads a bundled placeholder drawable, passed through CircleTransformation, into the
 * row's image view.
 */
package app.member.action2;

import app.resources.DrawableIds;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class MemberPhotoCallback implements Callback {
        final FreezeRequestAdapter adapter;
        final MemberData member;
        final FreezeRequestAdapter.FreezeViewHolder holder;

        MemberPhotoCallback(FreezeRequestAdapter adapter, MemberData member, FreezeRequestAdapter.FreezeViewHolder holder) { this.adapter = adapter; this.member = member; this.holder = holder; }

        public void onSuccess() {
        }

        // Photo failed to load: fall back to a placeholder picked by gender
        public void onError() {
            // Gender is compared ignoring case, so "Male" or "MALE" also pick the male drawable;
            // "" or any other value reaches the last branch, which uses the male drawable too.
            if (this.member.getGender().equalsIgnoreCase("male")) {
                // Each fallback is a new Picasso request, so the placeholder appears when that
                // request completes rather than at once.
                RequestCreator loaderM = Picasso.with(this.adapter.context).load(DrawableIds.male_member);
                loaderM.transform(new CircleTransformation());
                loaderM.into(this.holder.userImageView);
            } else if (this.member.getGender().equalsIgnoreCase("female")) {
                RequestCreator loaderF = Picasso.with(this.adapter.context).load(DrawableIds.female_member);
                loaderF.transform(new CircleTransformation());
                loaderF.into(this.holder.userImageView);
            } else {
                RequestCreator loaderM = Picasso.with(this.adapter.context).load(DrawableIds.male_member);
                loaderM.transform(new CircleTransformation());
                loaderM.into(this.holder.userImageView);
            }
        }
    }
