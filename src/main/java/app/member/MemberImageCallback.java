package app.member;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * Passed with a member photo request. a() draws the gender default into the holder captured at
 * bind time.
 */
class MemberImageCallback implements l {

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
    public void a() {
        // Fall back to the gender's default picture
        if (member.getGender().equalsIgnoreCase("male")) {
            J j = C.a(adapter.context).a(R.drawable.male_member);
            j.a(new CircleTransform());
            j.a(holder.imageView);
        } else if (member.getGender().equalsIgnoreCase("female")) {
            J j = C.a(adapter.context).a(R.drawable.female_member);
            j.a(new CircleTransform());
            j.a(holder.imageView);
        } else {
            J j = C.a(adapter.context).a(R.drawable.male_member);
            j.a(new CircleTransform());
            j.a(holder.imageView);
        }
    }
}
