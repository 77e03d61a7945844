/*
 * Picasso callback for the profile photo load in UserProfile. Success needs no action; on failure
 * it loads a local default picture chosen by gender, circle-cropped, into the same image view.
 */
package com.talvaza.ggms.umodule.activity;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class ProfileImageCallback implements com.squareup.picasso.Callback
{
    /**
     * Compared ignoring case. Female selects the female picture; male, or any other value
     * including empty, selects the male one.
     */
    final String gender;
    final UserProfile profile;

    ProfileImageCallback(UserProfile profile, String gender)
    {
        this.profile = profile;
        this.gender = gender;
    }

    @Override
    public void onSuccess()
    {

    }

    // image could not be loaded: fall back to the default picture for the gender
    @Override
    public void onError()
    {
        if(gender.equalsIgnoreCase("male"))
        {
            com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(profile).load(R.drawable.male_member);
            request.transform(new CircleTransform());
            request.into(profile.userImageView);
        }
        else if(gender.equalsIgnoreCase("female"))
        {
            com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(profile).load(R.drawable.female_member);
            request.transform(new CircleTransform());
            request.into(profile.userImageView);
        }
        else
        {
            // Unknown genders reuse the male picture, the same drawable UserProfile sets as the
            // request's error image.
            com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(profile).load(R.drawable.male_member);
            request.transform(new CircleTransform());
            request.into(profile.userImageView);
        }
    }
}
