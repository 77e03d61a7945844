/*
 * Handles a tap on a member row's call control by opening the phone dialer with the number shown
 * in the row's contact text, or by showing an error when that text is blank.
 */
package app.member.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CallClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberListAdapter.MemberViewHolder holder;

    CallClickListener(MemberListAdapter owner, MemberListAdapter.MemberViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The trimmed text is checked, so a field holding only spaces counts as missing.
        if (holder.contactText.getText().toString().trim().equalsIgnoreCase("")) {
            AddMember.showMessage(owner.context, "Mobile Number not available!", "e");
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in, and does not
            // place the call itself.
            intent.setData(Uri.parse("tel:" + holder.contactText.getText().toString().trim()));
            owner.context.startActivity(intent);
        }
    }
}
