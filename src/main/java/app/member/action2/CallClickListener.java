/*
 * Handles a tap on a member row's call control by opening the dialer with the number shown in the
 * holder's contactNumber view, or by reporting that no number is available.
 */
package app.member.action2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CallClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberListAdapter.MemberViewHolder holder;
    CallClickListener(MemberListAdapter owner, MemberListAdapter.MemberViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
    public void onClick(View v) {
        // The text is trimmed both here and before dialing, so a field holding only spaces counts
        // as empty, and " 98765 " is dialed as "tel:98765".
        if (holder.contactNumber.getText().toString().trim().equalsIgnoreCase("")) {
            AddMember.showMessage(owner.context, "Mobile Number not available!", "e");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + holder.contactNumber.getText().toString().trim()));
            owner.context.startActivity(intent);
        }
    }
}
