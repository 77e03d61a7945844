/*
 * Dialog button handler that calls the adapter's member action listener with two empty strings,
 * but only if that listener is set. The adapter is reached through the holder DaysLeftListener.
 */
package app.member.action;

import android.content.DialogInterface;

class ReloadOkDialogListener implements DialogInterface.OnClickListener {
    final DaysLeftListener holder;

    ReloadOkDialogListener(DaysLeftListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.owner.memberActionListener != null) {
            holder.owner.memberActionListener.onMemberAction("","");
        }
    }
}
