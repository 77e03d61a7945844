/*
 * On click, passes the given layout and the member's name to the adapter's saveAndShareIdCard; no
 * permission is checked.
 */
package app.member.action;

import android.view.View;
import android.widget.RelativeLayout;

class ToggleLayoutListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final RelativeLayout layout;
    final MemberData member;

    ToggleLayoutListener(MemberListAdapter adapter, RelativeLayout layout, MemberData member) {
        this.presenter = adapter;
        this.layout = layout;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        presenter.saveAndShareIdCard(layout, member.getName());
    }
}
