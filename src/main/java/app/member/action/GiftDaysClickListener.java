/*
 * Click handler for the gift-days dialog. It reads the typed day count; if the field is empty it
 * shows a message and leaves the dialog open, and otherwise it passes the text, member, dialog and
 * stored int to the adapter's addDays.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class GiftDaysClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final EditText input;
    final MemberData member;
    final Dialog dialog;
    final int days;

    GiftDaysClickListener(MemberListAdapter owner, EditText input, MemberData member, Dialog dialog, int days) {
        this.owner = owner;
        this.input = input;
        this.member = member;
        this.dialog = dialog;
        this.days = days;
    }

    @Override
    public void onClick(View v) {
        String day = input.getText().toString();
        if (day.equals("")) {
            AddMember.showMessage(owner.context,"Add Number of days","e");
        } else {
            // The day count goes on as raw text; no numeric check is made here.
            owner.addDays(member,day,dialog,days);
        }
    }
}
