package app.member.action;

import android.widget.ImageView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class MemberImageCallback2 implements c.j.b.l {

    final MemberListAdapter presenter;
    final String gender;
    final ImageView imageView;

    MemberImageCallback2(MemberListAdapter adapter, String gender, ImageView imageView) {
        this.presenter = adapter;
        this.gender = gender;
        this.imageView = imageView;
    }

    @Override
    public void a() {
        // a() puts a round drawable into imageView, chosen by gender ignoring case. Any value
        // other than "female" gets the male picture.
        if (gender.equalsIgnoreCase("male")) {
            c.j.b.J request = c.j.b.C.a(presenter.context).a(R.drawable.male_member);
            request.a(new CircleTransform());
            request.a(imageView);
        } else if (gender.equalsIgnoreCase("female")) {
            c.j.b.J request = c.j.b.C.a(presenter.context).a(R.drawable.female_member);
            request.a(new CircleTransform());
            request.a(imageView);
        } else {
            c.j.b.J request = c.j.b.C.a(presenter.context).a(R.drawable.male_member);
            request.a(new CircleTransform());
            request.a(imageView);
        }
    }

    @Override
    public void onSuccess() {

    }
}
