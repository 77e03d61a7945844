/*
 * Spinner listener that rebuilds the SMS text when a template is chosen. The position picks
 * matching entries from the adapter's three parallel lists, and the type decides which extra input
 * rows show and how the message is worded. The character and SMS part counts are then refreshed
 * from the new text.
 */
package app.enquiry;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class TemplateSelectListener implements AdapterView.OnItemSelectedListener {
    final EnquiryAdapter activity;
    final LinearLayout offersLayout;
    final LinearLayout holidayLayout;
    final EditText messageText;
    final String memberName;
    final EditText discountInput;
    final EditText holidayDateInput;
    final TextView charCountView;
    final TextView countView;

    TemplateSelectListener(EnquiryAdapter enquiryAdapter, LinearLayout offersLayout, LinearLayout holidayLayout, EditText messageText, String memberName, EditText discountInput, EditText holidayDateInput, TextView charCountView, TextView countView) {
        this.activity = enquiryAdapter;
        this.offersLayout = offersLayout;
        this.holidayLayout = holidayLayout;
        this.messageText = messageText;
        this.memberName = memberName;
        this.discountInput = discountInput;
        this.holidayDateInput = holidayDateInput;
        this.charCountView = charCountView;
        this.countView = countView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All three lists must hold an entry at every spinner position; the title becomes
        // selectedTemplate, which SendMessageListener requires to be non-empty.
        this.activity.selectedTemplate = this.activity.templateTitles.get(position);
        String type = this.activity.templateBodies.get(position);
        String content = this.activity.templateIds.get(position);
        // Type matching ignores case, so "Offers" and "OFFERS" both show the discount row.
        if (type.equalsIgnoreCase("offers")) {
            this.offersLayout.setVisibility(View.VISIBLE);
            this.holidayLayout.setVisibility(View.GONE);
            // The discount is read once, when the item is selected; changing it afterwards does
            // not rewrite the message here unless the type is picked again.
            this.messageText.setText("Dear " + this.memberName + ", Get " + this.discountInput.getText().toString().trim()
                    + " off on joining our gym on this occasion. Regards " + this.activity.gymName + ". By GGMS");
        } else if (type.equalsIgnoreCase("holiday")) {
            this.offersLayout.setVisibility(View.GONE);
            this.holidayLayout.setVisibility(View.VISIBLE);
            this.messageText.setText("Dear " + this.memberName + ", we would like to inform you that due to " + this.holidayDateInput.getText().toString().trim()
                    + ", tomorrow is the holiday. Regards " + this.activity.gymName + ".");
        } else {
            this.offersLayout.setVisibility(View.GONE);
            this.holidayLayout.setVisibility(View.GONE);
            // The remaining types take their wording from the content entry and differ only in the
            // trailing signature; any unknown type ends with just the gym name and a full stop.
            if (type.equalsIgnoreCase("birthday")) {
                this.messageText.setText("Dear " + this.memberName + ", " + content + " " + this.activity.gymName + ". by GGMS");
            } else if (type.equalsIgnoreCase("pt renewal")) {
                this.messageText.setText("Dear " + this.memberName + ", " + content + " " + this.activity.gymName + ". Sent By GGMS");
            } else {
                this.messageText.setText("Dear " + this.memberName + ", " + content + " " + this.activity.gymName + ".");
            }
        }
        this.charCountView.setText("Total Characters: " + this.messageText.length());
        // one SMS per 160 characters
        int n3 = (this.messageText.length() + 159) / 160;
        this.countView.setText("Count: " + n3);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
