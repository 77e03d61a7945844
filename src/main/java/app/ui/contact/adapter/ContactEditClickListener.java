/*
 * Reacts to a tap on a contact row's edit icon; it only calls AddMember.showMessage with the
 * adapter's context and a text built from the row.
 */
package app.ui.contact.adapter;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

// Listener classes for button clicks
class ContactEditClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final ContactItem contact;

    ContactEditClickListener(ContactAdapter adapter, ContactItem contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // The title gets two spaces and Edit appended, so a title Gym yields "Gym  Edit".
        AddMember.showMessage(adapter.context, contact.getTitle() + "  Edit", "i");
    }
}
