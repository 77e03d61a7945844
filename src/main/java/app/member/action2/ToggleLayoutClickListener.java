/*
 * Click handler that asks the adapter to save the given ID card layout, passing the member's name
 * with it.
 */
package app.member.action2;

import android.view.View;
import android.widget.RelativeLayout;

class ToggleLayoutClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final RelativeLayout layout;
    final MemberData item;

    ToggleLayoutClickListener(MemberListAdapter owner, RelativeLayout layout, MemberData item) {
        this.owner = owner;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.saveIdCard(layout, item.getMemberName());
    }
}
