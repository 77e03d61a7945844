/*
 * Click handler with an empty body. Attaching it makes a view take taps without doing anything.
 */
package app.member.action;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MemberListAdapter owner;

    NoOpClickListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //NOP
    }
}
