package app.member.action;

import android.view.View;

/**
 * Click handler that closes the adapter's bottomSheet. The field is read at click time, so
 * whichever sheet it holds then is the one dismissed.
 */
class DismissClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    DismissClickListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.bottomSheet.dismiss();
    }
}
