/*
 * Handles a click on a row's delete icon by calling AddMember.showMessage with the contact's title
 * followed by "  Delete" and the argument "i". Nothing is removed from the list here.
 */
package app.contact.adapter;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ContactDeleteListener implements View.OnClickListener {

    final ContactAdapter owner;
    final ContactItem contact;

    ContactDeleteListener(ContactAdapter owner,
                          ContactItem contact) {

        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {

        AddMember.showMessage(
                owner.context,
                contact.getTitle() + "  Delete",
                "i"
        );

    }
}
