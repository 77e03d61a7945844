/*
 * A click handler that does nothing; attaching it still marks the view clickable.
 */
package app.member.action2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MemberListAdapter activity;

    NoOpClickListener(MemberListAdapter adapter) {this.activity = adapter;}

    public void onClick(View v) {
    }
}
