/*
 * Dialog button handler that, for whichever button it is attached to, has the PlanFragment send a
 * class request for the ClassItem captured at construction.
 */
package app.gym.plan;

import android.content.DialogInterface;

import app.gym.classes.ClassItem;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    ConfirmClickListener(PlanFragment planFragment, ClassItem classItem) {
        this.owner = planFragment;
        this.item = classItem;
    }
    final PlanFragment owner;
    final ClassItem item;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.sendClassRequest(item);
    }
}
