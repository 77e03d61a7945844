/*
 * Shows contact blocks as RecyclerView rows of four texts (block title, title, content and status)
 * with edit and delete icons. This adapter takes no action listener. Each bind attaches a
 * ContactEditListener and a ContactDeleteListener, and both only show a message through the
 * adapter's context. The caller's list is kept as given and read by position.
 */
package app.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

    /**
     * Package-private so the click listeners can pass it to AddMember.showMessage.
     */
    Context context;
    private List<ContactItem> contacts;

    public ContactAdapter(Context context, List<ContactItem> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.witem_manage_contact, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        ContactItem contact = contacts.get(position);

        holder.blockTitleView.setText(contact.getBlockTitle());
        holder.titleView.setText(contact.getTitle());
        holder.contentView.setText(contact.getContent());
        // The status string is shown exactly as stored; no mapping to a label happens here.
        holder.statusView.setText(contact.getStatus());

        // 🔹 Edit Button
        holder.editButton.setOnClickListener(

                new ContactEditListener(this, contact));

        // 🔹 Delete Button
        holder.deleteButton.setOnClickListener(new ContactDeleteListener(this, contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Looks up the six row views once per inflated row, so rebinding only sets text and click
     * listeners.
     */
    public class ContactHolder extends RecyclerView.ViewHolder {
        public TextView blockTitleView, titleView, contentView, statusView;
        public ImageView editButton, deleteButton;

        public ContactHolder(View itemView) {
            super(itemView);
            blockTitleView = itemView.findViewById(R.id.tv_titleblock);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            statusView = itemView.findViewById(R.id.tv_status);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
