/*
 * Dialog button handler whose onClick body is empty; it only holds a reference to its
 * PlanFragment.
 */
package app.gym.plan;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
