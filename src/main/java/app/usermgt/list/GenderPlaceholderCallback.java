package app.usermgt.list;

import c.j.b.C;
import c.j.b.J;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

/**
 * Holds one row's member and holder, so the placeholder lands in that row's image view.
 */
class GenderPlaceholderCallback implements c.j.b.l {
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
    public void a() {
        // Gender is matched ignoring case, and anything else, even empty, gets the male image.
        // This is the same rule as the no-image branch in onBindViewHolder, so keep both in step.
        if (member.getGender().equalsIgnoreCase("male")) {
            J request = C.a(adapter.context).a(DrawableIds.male_member);
            request.a(new CircleTransformation());
            request.a(holder.userImage);
        } else if (member.getGender().equalsIgnoreCase("female")) {
            J request = C.a(adapter.context).a(DrawableIds.female_member);
            request.a(new CircleTransformation());
            request.a(holder.userImage);
        } else {
            J request = C.a(adapter.context).a(DrawableIds.male_member);
            request.a(new CircleTransformation());
            request.a(holder.userImage);
        }
    }
}
