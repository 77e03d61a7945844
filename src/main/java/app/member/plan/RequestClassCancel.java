package app.member.plan;

import android.content.DialogInterface;

class RequestClassCancel implements DialogInterface.OnClickListener {
    private final PlanFragment fragment;

    RequestClassCancel(PlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing; the dialog closes itself when a button is pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
