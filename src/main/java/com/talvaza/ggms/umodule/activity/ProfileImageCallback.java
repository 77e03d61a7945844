package com.talvaza.ggms.umodule.activity;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class ProfileImageCallback implements c.j.b.l
{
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
    public void a()
    {
        if(gender.equalsIgnoreCase("male"))
        {
            c.j.b.J request =  c.j.b.C.a(profile).a(R.drawable.male_member);
            request.a(new CircleTransform());
            request.a(profile.userImageView);
        }
        else if(gender.equalsIgnoreCase("female"))
        {
            c.j.b.J request =  c.j.b.C.a(profile).a(R.drawable.female_member);
            request.a(new CircleTransform());
            request.a(profile.userImageView);
        }
        else
        {
            c.j.b.J request =  c.j.b.C.a(profile).a(R.drawable.male_member);
            request.a(new CircleTransform());
            request.a(profile.userImageView);
        }
    }
}
