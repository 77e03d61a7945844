/*
 * Picasso callback that replaces a failed image load with a gender placeholder: the female image
 * for "female" in any letter case, the male image for any other value.
 */
package app.member.action2;

import android.widget.ImageView;

import app.resources.DrawableIds;

import com.squareup.picasso.Callback;

class GenderImageCallback implements Callback {
    final MemberListAdapter owner;
    final String gender;
    final ImageView imageView;

    GenderImageCallback(MemberListAdapter owner, String gender, ImageView imageView) {
        this.owner = owner;
        this.gender = gender;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {}

    @Override
    public void onError() {
        // gender must not be null, because equalsIgnoreCase is called on it.
        if (gender.equalsIgnoreCase("female")) {
            imageView.setImageResource(DrawableIds.female_member);
        } else {
            imageView.setImageResource(DrawableIds.male_member);
        }
    }
}
