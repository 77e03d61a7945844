/*
 * Reacts to a tap on a contact row's delete icon; its only action is calling AddMember.showMessage
 * with the adapter's context.
 */
package app.ui.contact.adapter;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ContactDeleteClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final ContactItem contact;

    ContactDeleteClickListener(ContactAdapter adapter, ContactItem contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // The title gets two spaces and Delete appended, so a title Gym yields "Gym  Delete".
        AddMember.showMessage(adapter.context, contact.getTitle() + "  Delete", "i");
    }
}
