/*
 * Opens the reminder dialog for the member of the row whose icon was tapped.
 */
package app.member.due2;

import android.view.View;

import com.talvaza.ggms.R;

class ReminderClickListener implements View.OnClickListener {
    final DueAmountAdapter owner;
    final DueAmount item;

    ReminderClickListener(DueAmountAdapter owner, DueAmount item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The member's due amount prefills the amount field, and the style sets the dialog's
        // window animation.
        owner.showReminderDialog(item.getName(), item.getDue(), R.style.DialogAnimation_2);
    }
}
