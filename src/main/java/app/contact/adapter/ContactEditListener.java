/*
 * Handles a click on a row's edit icon by calling AddMember.showMessage with the contact's title
 * followed by "  Edit" and the argument "i". No editor is opened here.
 */
package app.contact.adapter;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ContactEditListener implements View.OnClickListener {

    final ContactAdapter owner;
    final ContactItem contact;

    ContactEditListener(ContactAdapter owner,
                        ContactItem contact) {

        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {

        AddMember.showMessage(
                owner.context,
                contact.getTitle() + "  Edit",
                "i"
        );

    }
}
