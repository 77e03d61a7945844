package app.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

/**
 * Binds ContactItem rows to the manage-contact item layout. The list is kept as passed, not
 * copied, so the adapter must be notified after the list changes.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    private List<ContactItem> contacts;
    Context context;

    // Constructor to initialize the contact list and context
    public ContactAdapter(Context context, List<ContactItem> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    // Return the number of items in the contact list
    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return contacts.size();
    }

    // Bind data to each view holder
    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactItem contact = contacts.get(position); // Get the current contact item

        // Set data to the TextViews in the holder
        holder.titleBlock.setText(contact.getTitleBlock());
        holder.title.setText(contact.getTitle());
        holder.content.setText(contact.getContent());
        holder.status.setText(contact.getStatus());

        // Set up button click listeners (edit and delete)
        holder.editButton.setOnClickListener(new ContactEditClickListener(this, contact));
        holder.deleteButton.setOnClickListener(new ContactDeleteClickListener(this, contact));
    }

    // Inflate the layout of each item view
    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the XML layout to create a view for the contact item
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.witem_manage_contact_m, parent, false);
        return new ContactViewHolder(itemView); // Return a new ViewHolder
    }

    // ViewHolder class to hold references to views in each item
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView titleBlock, title, content, status; // Text views for the contact item
        public ImageView editButton, deleteButton; // Image views for the edit and delete buttons

        /**
         * Views are looked up once per holder. The layout must contain all six ids, or a field
         * stays null and binding throws.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);

            // Initialize TextViews and ImageViews using their IDs from the XML layout
            titleBlock = itemView.findViewById(ResourceIds.tv_titleblock);
            title = itemView.findViewById(ResourceIds.tv_title);
            content = itemView.findViewById(ResourceIds.tv_content);
            status = itemView.findViewById(ResourceIds.tv_status);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
        }
    }
}
