/*
 * Reacts to the SMS type spinner. The selected position indexes the adapter's three template
 * lists: it stores that entry's id in filterStatus, shows the offers or holiday input section when
 * needed, writes the message preview and updates the character and part counters. The lists must
 * be filled in spinner order before a selection arrives. The offers and holiday previews match the
 * text built by the two text watchers.
 */
package app.member.action2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class MessageTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final MemberListAdapter owner;
    final LinearLayout offersLayout;
    final LinearLayout holidayLayout;
    final EditText messageView;
    final String name;
    final EditText discountField;
    final EditText holidayField;
    final TextView charCountView;
    final TextView countView;

    MessageTypeSelectedListener(MemberListAdapter owner, LinearLayout offersLayout, LinearLayout holidayLayout, EditText messageView, String name, EditText discountField, EditText holidayField, TextView charCountView, TextView countView) {
        this.owner = owner;
        this.offersLayout = offersLayout;
        this.holidayLayout = holidayLayout;
        this.messageView = messageView;
        this.name = name;
        this.discountField = discountField;
        this.holidayField = holidayField;
        this.charCountView = charCountView;
        this.countView = countView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For the placeholder at position 0 this is the empty string, which
        // SendMessageClickListener treats as an empty message.
        owner.filterStatus = owner.templateNames.get(position);

        String t = owner.templateTexts.get(position);
        String t0 = owner.templateIds.get(position);

        // Type names are compared without regard to letter case, so "Offers" and "OFFERS" both
        // take this branch.
        if (t.equalsIgnoreCase("offers")) {
            offersLayout.setVisibility(View.VISIBLE);
            holidayLayout.setVisibility(View.GONE);
            messageView.setText("Dear " + name + ", Get " + discountField.getText().toString().trim() + " off on joining our gym on this occasion. Regards " + owner.gymName + ". By GGMS");
        } else if (t.equalsIgnoreCase("holiday")) {
            offersLayout.setVisibility(View.GONE);
            holidayLayout.setVisibility(View.VISIBLE);
            messageView.setText("Dear " + name + ", we would like to inform you that due to " + holidayField.getText().toString().trim() + ", tomorrow is the holiday. Regards " + owner.gymName + ".");
        } else {
            offersLayout.setVisibility(View.GONE);
            holidayLayout.setVisibility(View.GONE);
            // The other three cases differ only in the sign-off after the gym name; the stored
            // content t0 goes between the greeting and the gym name.
            if (t.equalsIgnoreCase("birthday")) {
                messageView.setText("Dear " + name + ", " + t0 + " " + owner.gymName + ". by GGMS");
            } else if (t.equalsIgnoreCase("pt renewal")) {
                messageView.setText("Dear " + name + ", " + t0 + " " + owner.gymName + ". Sent By GGMS");
            } else {
                messageView.setText("Dear " + name + ", " + t0 + " " + owner.gymName + ".");
            }
        }
        charCountView.setText("Total Characters: " + messageView.length());
        // Parts follow the same rule as CharCountWatcher: a 320-character preview gives 320/160 +
        // 1, so it shows "Count: 3".
        int msgCount = messageView.length() / 160;
        msgCount += 1;
        countView.setText("Count: " + msgCount);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
