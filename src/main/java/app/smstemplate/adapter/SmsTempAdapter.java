/*
 * Lists message templates, each row with a header, content and edit and delete icons. Icon
 * visibility is decided once per holder from the appSession permission string and the module name:
 * only module wsms can show icons, and each icon needs its own permission token. Each bind
 * attaches new listeners that open the edit screen or report the template's id and header to the
 * SmsTempActionListener. The shorter constructor takes an OnDeleteClickListener, whose default
 * method routes onTemplateAction to onDeleteClick.
 */
package app.smstemplate.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class SmsTempAdapter extends RecyclerView.Adapter<SmsTempAdapter.SmsTempViewHolder> {

    SmsTempActionListener listener;
    Context context;
    /**
     * The constructor always overwrites this empty value. A null module name would fail the wsms
     * check in the holder.
     */
    String moduleName = "";
    private String userPermission;
    private List<SmsTemplate> items;

    // Constructor
    public SmsTempAdapter(Context context, List<SmsTemplate> items, SmsTempActionListener listener,String moduleName) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.moduleName = moduleName;
    }

    /**
     * The single-gym list: edit and delete shown by permission, as for "wsms", and a delete
     * reported through OnDeleteClickListener.
     */
    public SmsTempAdapter(Context context, List<SmsTemplate> items, OnDeleteClickListener listener) {
        // An OnDeleteClickListener is already an SmsTempActionListener, so it is passed straight
        // to the main constructor.
        this(context, items, listener, "wsms");
    }

    @Override
    public SmsTempViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_smstemp_m, parent, false);

        // Return a new SmsTempViewHolder with the inflated view
        return new SmsTempViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmsTempViewHolder holder, int position) {
        // Get the current item
        SmsTemplate item = items.get(position);

        // Bind data
        holder.headerText.setText(item.getHeader());
        // Icons are not touched here; they keep the visibility set when the holder was built.
        holder.contentText.setText(item.getContent());
        // Edit button click
        holder.editIcon.setOnClickListener(new SmsTempEditClickListener(this, item));

        // Delete button click
        holder.deleteIcon.setOnClickListener(new SmsTempDeleteClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder class
    public class SmsTempViewHolder extends RecyclerView.ViewHolder {
        TextView headerText, contentText;
        ImageView editIcon, deleteIcon;

        public SmsTempViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Read per holder, so a permission change in the session only affects holders created
            // afterwards. A missing key gives an empty string, which shows no icons.
            SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            userPermission = prefs.getString("userPermission", "");
            headerText = itemView.findViewById(ResourceIds.tv_tempHeader);
            contentText = itemView.findViewById(ResourceIds.tv_tempContent);
            editIcon = itemView.findViewById(ResourceIds.iv_edit);
            deleteIcon = itemView.findViewById(ResourceIds.iv_delete);

            // Both icons start hidden, so they stay hidden for any module other than wsms or when
            // a permission is missing.
            deleteIcon.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);

            if (moduleName.equalsIgnoreCase("wsms")) {

                // Each token is matched with a comma on both sides, so the stored string needs a
                // comma at each end. For example, ,edit_smstemp,del_smstemp, shows both icons,
                // while edit_smstemp without commas shows none.
                if (userPermission.contains(",edit_smstemp,")) {
                    editIcon.setVisibility(View.VISIBLE);

                }
                if (userPermission.contains(",del_smstemp,")) {
                    deleteIcon.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    // Interface for delete action
    public interface SmsTempActionListener {
        void onTemplateAction(String templateId, String header);
    }

    public interface OnDeleteClickListener extends SmsTempActionListener {
        void onDeleteClick(String id, String header);

        @Override
        default void onTemplateAction(String templateId, String header) {
            onDeleteClick(templateId, header);
        }
    }
}
