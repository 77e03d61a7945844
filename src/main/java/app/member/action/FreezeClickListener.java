/*
 * Click handler that opens the adapter's date picker for the given label. For the "freeze" action
 * it passes the stored start and end strings; for any other action it passes two empty strings.
 */
package app.member.action;

import android.view.View;
import android.widget.TextView;

class FreezeClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final String action;
    final TextView label;
    final String start;
    final String end;

    FreezeClickListener(MemberListAdapter owner, String action, TextView label, String start, String end) {
        this.owner = owner;
        this.action = action;
        this.label = label;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onClick(View v) {
        if (action.equals("freeze")) {
            owner.showDatePicker(label, start, end);
        } else {
            owner.showDatePicker(label, "", "");
        }
    }
}
