/*
 * Handles a tap on a freeze-request row by its status and the adapter's user role: a pending row
 * tapped by a member shows a short toast, and a pending row tapped by an admin goes to the
 * adapter's listener as "start".
 */
package app.member.action2;

import android.view.View;
import android.widget.Toast;

class PendingClickListener implements View.OnClickListener {
        final FreezeRequestAdapter adapter;
        final MemberData member;

        PendingClickListener(FreezeRequestAdapter adapter, MemberData member) { this.adapter = adapter; this.member = member; }

        public void onClick(View v) {
            // Status and role are compared ignoring case; any status other than pending makes the
            // tap do nothing.
            if (this.member.getStatus().equalsIgnoreCase("pending")) {
                if (this.adapter.userRole.equalsIgnoreCase("member")) {
                    Toast.makeText(this.adapter.context, "Request is pending, contact to admin", Toast.LENGTH_SHORT).show();
                }
            }
            if (this.member.getStatus().equalsIgnoreCase("pending") && this.adapter.userRole.equalsIgnoreCase("admin") && this.adapter.listener != null) {
                this.adapter.listener.onAction(this.member, "start");
            }
        }
    }
