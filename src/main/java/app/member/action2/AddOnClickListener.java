/*
 * Opens the AddOn screen for one member when the adapter's permission string allows it, and
 * otherwise shows a permission message through AddMember.showMessage.
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddOn;

class AddOnClickListener implements View.OnClickListener {
        final MemberListAdapter activity;
        final MemberData member;

        AddOnClickListener(MemberListAdapter memberListAdapter, MemberData memberData) {
            this.activity = memberListAdapter;
            this.member = memberData;
        }

        public void onClick(View view) {
            // The permission is matched as the comma-wrapped token ",add_on,", so every entry in
            // userPermission, including the first and last, needs a comma on each side; a bare
            // "add_on" at either end does not match.
            if (this.activity.userPermission.contains(",add_on,")) {
                Intent addOnIntent = new Intent(this.activity.context, AddOn.class);
                addOnIntent.putExtra("mName", this.member.getMemberName());
                addOnIntent.putExtra("mId", this.member.getMemberId());
                addOnIntent.putExtra("mOrg", this.member.getOrgId());
                this.activity.context.startActivity(addOnIntent);
                // Returning here keeps the permission message below from showing, so each tap has
                // exactly one of the two outcomes.
                return;
            }
            AddMember.showMessage(this.activity.context, "Permission Required!", "i");
        }
    }
