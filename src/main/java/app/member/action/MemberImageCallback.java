package app.member.action;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * Keeps the member and holder so the fallback image goes to the row this callback was created for.
 */
class MemberImageCallback implements c.j.b.l {
    final MemberListAdapter owner;
    final MemberData member;
    final MemberListAdapter.MemberViewHolder imageHolder;

    MemberImageCallback(MemberListAdapter owner, MemberData member, MemberListAdapter.MemberViewHolder imageHolder) {
        this.owner = owner;
        this.member = member;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onSuccess() { // Nothing
    }

    // Image load failed: fall back to a placeholder picked by the member's gender
    @Override
    public void a() {
        // getTrainer() must be non-null. Matching ignores case, and any value other than "male" or
        // "female" gets the male placeholder.
        if (member.getTrainer().equalsIgnoreCase("male")) {
            c.j.b.J pi = c.j.b.C.a(owner.context)
                    .a(R.drawable.male_member);
            // Every branch applies CircleTransform before targeting userImage.
            pi.a(new CircleTransform());
            pi.a(imageHolder.userImage);
        } else if (member.getTrainer().equalsIgnoreCase("female")) {
            c.j.b.J pi = c.j.b.C.a(owner.context)
                    .a(R.drawable.female_member);
            pi.a(new CircleTransform());
            pi.a(imageHolder.userImage);
        } else {
            c.j.b.J pi = c.j.b.C.a(owner.context)
                    .a(R.drawable.male_member);
            pi.a(new CircleTransform());
            pi.a(imageHolder.userImage);
        }
    }
}
