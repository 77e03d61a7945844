package app.member.action;

import android.content.DialogInterface;

/**
 * Button handler for the new-expiry alert. When pressed, it calls the adapter's member action
 * listener with two empty strings, but only if that listener is set.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
    final ExpiryResponseListener holder;

    DialogOkListener(ExpiryResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.owner.memberActionListener != null) {
            holder.owner.memberActionListener.onMemberAction("", "");
        }
    }
}
