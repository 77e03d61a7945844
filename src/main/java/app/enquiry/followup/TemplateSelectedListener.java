/*
 * Writes a greeting built from the chosen template into the message field and refreshes the
 * character and part counters. The selected position indexes all three parallel type lists, so
 * they must have the same length.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

class TemplateSelectedListener implements AdapterView.OnItemSelectedListener {

    final EnquiryAdapter activity;
    final EditText messageEdit;
    final String name;
    final TextView charCountView;
    final TextView countView;

    TemplateSelectedListener( EnquiryAdapter activity,  EditText messageEdit,  String name,  TextView charCountView,  TextView countView){
        this.activity = activity;
        this.messageEdit = messageEdit;
        this.name = name;
        this.charCountView = charCountView;
        this.countView = countView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String smsTypeName = activity.smsTypeNames.get(position);
        String smsTypeId = activity.smsTypeIds.get(position);
        String smsTypeContent = activity.smsTypeCodes.get(position);
        // For the placeholder at position 0 after a successful load, the content is empty, so the
        // text becomes "Dear NAME, " followed by a blank line and the gym name.
        messageEdit.setText("Dear "+name+", "+smsTypeContent+ "\n\n"+activity.gymName);
        // Moves the cursor to the end of the new text, after the gym name, so typing continues
        // there.
        messageEdit.setSelection(messageEdit.getText().length());

        charCountView.setText("Total Characters: "+messageEdit.length());
        // One part per 160 characters, rounded up: 160 gives 1, 161 gives 2, 320 gives 2.
        int count = (messageEdit.length() + 159) / 160;
        // Unlike the watcher's formula, an empty field would give 0 here, but the setText above
        // never leaves the field empty.
        countView.setText("Count: "+count);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
