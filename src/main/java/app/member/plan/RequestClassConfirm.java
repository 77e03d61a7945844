/*
 * Confirm button of the class request dialog. It sends the request for the schedule item given
 * when the dialog was built, whichever button index arrives.
 */
package app.member.plan;

import android.content.DialogInterface;

import app.adapter.schedule.ClassScheduleItem;

class RequestClassConfirm implements DialogInterface.OnClickListener {
    private final PlanFragment fragment;
    private final ClassScheduleItem item;

    RequestClassConfirm(PlanFragment fragment, ClassScheduleItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestClass(item);
    }
}
