/*
 * Click handler for one member row that starts the add-on screen for that member, or shows a
 * permission message when the user lacks the add_on right.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.AddOn;

class AddOnListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    AddOnListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        // Matching with the commas finds only the whole token, so ",add_on," is found in
        // ",view,add_on," but not in ",add_on_x,".
        if (presenter.userPermission.contains(",add_on,")) {
            Intent intent = new Intent(presenter.context, AddOn.class);
            intent.putExtra("mName", member.getName());
            intent.putExtra("mId", member.getMemberId());
            presenter.context.startActivity(intent);
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
