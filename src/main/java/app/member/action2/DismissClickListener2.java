/*
 * Closes the adapter's bottom sheet when the bound view is tapped; no member or request is
 * involved.
 */
package app.member.action2;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
        final MemberListAdapter activity;

        DismissClickListener2(MemberListAdapter adapter) { this.activity = adapter; }

        public void onClick(View v) { this.activity.bottomSheet.dismiss(); }
    }
