package app.member.action2;

import app.resources.DrawableIds;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class MemberPhotoCallback implements l {
        final FreezeRequestAdapter adapter;
        final MemberData member;
        final FreezeRequestAdapter.FreezeViewHolder holder;

        MemberPhotoCallback(FreezeRequestAdapter adapter, MemberData member, FreezeRequestAdapter.FreezeViewHolder holder) { this.adapter = adapter; this.member = member; this.holder = holder; }

        /**
         * Nothing extra happens when the photo loads.
         */
        public void onSuccess() {
        }

        // Photo failed to load: fall back to a placeholder picked by gender
        public void a() {
            // getGender() is called on directly, so it must be non-null. Any value other than male
            // or female gets the male image.
            if (this.member.getGender().equalsIgnoreCase("male")) {
                J loaderM = C.a(this.adapter.context).a(DrawableIds.male_member);
                // Each fallback image is cropped to a circle before it is set on the holder's
                // image view.
                loaderM.a(new CircleTransformation());
                loaderM.a(this.holder.userImageView);
            } else if (this.member.getGender().equalsIgnoreCase("female")) {
                J loaderF = C.a(this.adapter.context).a(DrawableIds.female_member);
                loaderF.a(new CircleTransformation());
                loaderF.a(this.holder.userImageView);
            } else {
                J loaderM = C.a(this.adapter.context).a(DrawableIds.male_member);
                loaderM.a(new CircleTransformation());
                loaderM.a(this.holder.userImageView);
            }
        }
    }
