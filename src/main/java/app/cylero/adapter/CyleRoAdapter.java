/*
 * Shows a list of CyleRo rows in a RecyclerView, one name per row with edit and delete icons. Each
 * time a row view is created, the adapter reads the stored permission string from the "appSession"
 * preferences, and the view holder uses it to show or hide the icons. Binding fills in the name
 * and attaches two listeners. The edit icon opens the edit screen through CyleRoEditListener. The
 * delete icon reports the row's id and name to the ItemClickListener through
 * CyleRoItemClickListener.
 */
package app.cylero.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class CyleRoAdapter extends RecyclerView.Adapter<CyleRoAdapter.CyleRoViewHolder> {

    /**
     * Starts as the constructor's context, but every new view holder replaces it with its view's
     * context; CyleRoEditListener starts activities from it.
     */
    Context context;
    private List<CyleRo> enquiryTypes;

    public interface ItemClickListener {
        void onItemSelected(String cyleRoId, String cyleRoName);
    }

    ItemClickListener listener;
    /**
     * Set in onCreateViewHolder just before each holder is built, and read in the holder's
     * constructor, so holders must only be created through onCreateViewHolder.
     */
    private String permissions;

    public CyleRoAdapter(Context context, List<CyleRo> enquiryTypes, ItemClickListener listener) {
        this.context = context;
        this.enquiryTypes = enquiryTypes;
        this.listener = listener;
    }

    public class CyleRoViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView editButton;
        ImageView deleteButton;

        public CyleRoViewHolder(View v) {
            super(v);
            // Overwrites the adapter-wide context, not a holder field.
            context = v.getContext();
            nameText = (TextView) v.findViewById(R.id.tv_enqTypeName);
            editButton = (ImageView) v.findViewById(R.id.iv_edit);
            deleteButton = (ImageView) v.findViewById(R.id.iv_delete);
            
            // Both icons start hidden and are shown only when the matching permission token is
            // present.
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            
            // Tokens are matched with commas on both sides, so the stored string must wrap each
            // token in commas: ",edit_inquiry_type,delete_inquiry_type," enables both icons, while
            // a bare "edit_inquiry_type" enables neither.
            if(permissions.contains(",edit_inquiry_type,")){
                editButton.setVisibility(View.VISIBLE);
            }
            if(permissions.contains(",delete_inquiry_type,")){
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public CyleRoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to an empty string when no permission is stored, which leaves both icons
        // hidden.
        SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        permissions = preferences.getString("userPermission", "");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manage_enqtype, parent, false);
        return new CyleRoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CyleRoViewHolder holder, int position) {
        CyleRo item = enquiryTypes.get(position);
        holder.nameText.setText(item.getName());

        // A new listener is made on every bind so that each click acts on the item now shown in
        // this recycled holder.
        holder.editButton.setOnClickListener(new CyleRoEditListener(this, item));
        holder.deleteButton.setOnClickListener(new CyleRoItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return enquiryTypes.size();
    }
}
