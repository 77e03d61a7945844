/*
 * Click handler that opens the owner's date picker for the given text view, member id and plan
 * name. Both values of action lead to the same showDatePicker call, so action does not change what
 * happens.
 */
package app.member.action2;

import android.view.View;
import android.widget.TextView;

class ToggleActionClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final String action;
    final TextView textView;
    final String memberId;
    final String planName;

        ToggleActionClickListener(MemberListAdapter owner, String action, TextView textView, String memberId, String planName) {
            this.owner = owner;
            this.action = action;
            this.textView = textView;
            this.memberId = memberId;
            this.planName = planName;
        }

        @Override
        public void onClick(View v) {

                if (action.equals("freeze")) {
                    owner.showDatePicker(textView, memberId, planName);
                } else {
                    owner.showDatePicker(textView, memberId, planName);
                }

        }
    }
