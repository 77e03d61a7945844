/*
 * Fills the SMS text field from the chosen template and refreshes both counters.
 */
package app.member.action;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

class TemplateSelectedListener implements AdapterView.OnItemSelectedListener {

    final MemberListAdapter owner;
    final EditText messageField;
    final String name;
    final TextView charCountView;
    final TextView countView;

    TemplateSelectedListener(MemberListAdapter owner, EditText messageField, String name, TextView charCountView, TextView countView) {
        this.owner = owner;
        this.messageField = messageField;
        this.name = name;
        this.charCountView = charCountView;
        this.countView = countView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the three parallel lists filled by TemplateLoadListener, so those lists
        // must match the spinner's items one for one.
        final String selectedId = owner.smsTypeIds.get(position);
        final String selectedType = owner.smsTypeNames.get(position);
        final String selectedContent = owner.smsTypeValues.get(position);

        // For example, name "N", content "C" and gymName "G" give "Dear N, C", a blank line, then
        // "G". The placeholder at position 0 adds empty content.
        final String smsTxt = "Dear " + name + ", " + selectedContent + "\n\n" + owner.gymName;
        messageField.setText(smsTxt);
        // Moves the cursor to the end, so typing continues after the inserted text.
        messageField.setSelection(messageField.getText().length());

        charCountView.setText("Total Characters: " + String.valueOf(messageField.length()));
        // Same rule as SmsTextWatcher: length / 160 + 1.
        int count = messageField.length() / 160 + 1;
        countView.setText("Count: " + String.valueOf(count));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nothing to do
    }
}
