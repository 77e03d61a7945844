/*
 * Shows or hides AddMember's other-details section as the switch is checked or unchecked, pointing
 * the arrow icon down when the section is open and right when it is closed.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.talvaza.ggms.R;

class SectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AddMember outer;

    SectionToggleListener(AddMember addMember) {
        outer = addMember;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            outer.otherDetailsLayout.setVisibility(View.VISIBLE);

            outer.otherIcon.setImageResource(R.drawable.ic_arrow_down);
        } else {
            // GONE rather than INVISIBLE, so the hidden section takes no layout space.
            outer.otherDetailsLayout.setVisibility(View.GONE);

            outer.otherIcon.setImageResource(R.drawable.ic_arrow_right);

        }
    }
}
