/*
 * Toggles the extra-details section of the AddMember screen from a checkable button: checked shows
 * otherDetailsLayout with a down arrow, and unchecked hides it with a right arrow.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

import app.resources.DrawableIds;

class AddMemberCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AddMember member;

    AddMemberCheckedListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            member.otherDetailsLayout.setVisibility(View.VISIBLE);
            member.otherImage.setImageResource(DrawableIds.ic_arrow_down);
        } else {
            // GONE rather than INVISIBLE, so the hidden section also gives up its space in the
            // layout.
            member.otherDetailsLayout.setVisibility(View.GONE);
            member.otherImage.setImageResource(DrawableIds.ic_arrow_right);
        }
    }
}
