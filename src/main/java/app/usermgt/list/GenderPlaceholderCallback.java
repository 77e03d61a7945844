/*
 * Picasso callback attached when onBindViewHolder loads a member's photo from the server. If that
 * load fails, it replaces the image with a circular placeholder chosen by gender; on success it
 * does nothing. The branches match the adapter's own fallback for members with no image name, so
 * both paths show the same picture.
 */
package app.usermgt.list;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class GenderPlaceholderCallback implements com.squareup.picasso.Callback {
    final UserPermissionAdapter adapter;

    final UserModel member;
    final UserPermissionAdapter.UserViewHolder holder;
    GenderPlaceholderCallback(UserPermissionAdapter adapter, UserModel member, UserPermissionAdapter.UserViewHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    // Image could not be loaded: show the placeholder for the member's gender.
    @Override
    public void onError() {
        // Gender is compared ignoring case, so "Male" or "MALE" match; any other value, including
        // empty, gets the male picture, and a null gender would throw here.
        if (member.getGender().equalsIgnoreCase("male")) {
            RequestCreator request = Picasso.with(adapter.context).load(DrawableIds.male_member);
            request.transform(new CircleTransformation());
            request.into(holder.userImage);
        } else if (member.getGender().equalsIgnoreCase("female")) {
            RequestCreator request = Picasso.with(adapter.context).load(DrawableIds.female_member);
            request.transform(new CircleTransformation());
            request.into(holder.userImage);
        } else {
            RequestCreator request = Picasso.with(adapter.context).load(DrawableIds.male_member);
            request.transform(new CircleTransformation());
            request.into(holder.userImage);
        }
    }
}
