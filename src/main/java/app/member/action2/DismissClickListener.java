/*
 * Click handler that closes the adapter's shared bottomSheet, whichever sheet it holds at that
 * moment.
 */
package app.member.action2;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MemberListAdapter owner;

    DismissClickListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.bottomSheet.dismiss();
    }
}
