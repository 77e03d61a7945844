/*
 * Click handler for the add-days dialog. It reads the typed number of days and, if the field is
 * not empty, passes the member, that text, the dialog and the preset day count to the adapter's
 * addExtraDays.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddDaysClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final EditText input;
    final MemberData item;
    final Dialog dialog;
    final int days;

    AddDaysClickListener(MemberListAdapter owner, EditText input, MemberData item, Dialog dialog, int days) {
        this.owner = owner;
        this.input = input;
        this.item = item;
        this.dialog = dialog;
        this.days = days;
    }

    @Override
    public void onClick(View view) {
        String inputStr = input.getText().toString();
        // Only the exact empty string is refused here; any other text, such as spaces or letters,
        // is passed on as typed.
        if (inputStr.equals("")) {
            AddMember.showMessage(owner.context, "Add Number of days", "e");
        } else {
            owner.addExtraDays(item, inputStr, dialog, days);
        }
    }
}
