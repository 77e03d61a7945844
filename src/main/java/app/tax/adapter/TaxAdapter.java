/*
 * Lists taxes in one of two layouts, chosen by mode. In addmember mode each row is a checkbox
 * labelled with the tax; it is ticked when the tax's id appears in selectedNames, and taps report
 * ticks and unticks with the percentage and id. In any other mode, including the empty default
 * left by the second constructor, each row shows name and percentage with edit and delete icons,
 * each shown only with its permission from the appSession preferences. Edit opens the AddTax
 * screen, and delete reports to the TaxActionListener. TaxChangeListener combines both listener
 * types behind renamed default methods.
 */
package app.tax.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder> {

    TaxActionListener listener;
    TaxCheckChangeListener checkListener;
    Context context;
    private List<String> selectedNames;
    /**
     * Empty by default, so the second constructor, which does not set mode, gets the management
     * layout.
     */
    private String mode = "";
    private String userPermission;
    private List<? extends PlanItem> taxes;

    // Constructor
    public TaxAdapter(Context context, List<? extends PlanItem> taxes, String mode, TaxCheckChangeListener checkListener, List<String> selectedNames) {
        this.context = context;
        this.taxes = taxes;
        this.mode = mode;
        this.checkListener = checkListener;
        this.selectedNames = selectedNames;
    }

    // Constructor
    public TaxAdapter(Context context, List<? extends PlanItem> taxes, TaxActionListener listener) {
        // Leaves mode empty and checkListener null, so rows use the management layout and no
        // checkbox listener is created.
        this.context = context;
        this.taxes = taxes;
        this.listener = listener;
    }

    @Override
    public TaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item layout
        View view;
        // The holder constructor repeats this test to decide which views to look up, so the two
        // tests must stay in step.
        if (mode.equalsIgnoreCase("addmember")) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_membertax_m, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_taxmgt_m, parent, false);
        }


        // Return a new TaxViewHolder with the inflated view
        return new TaxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaxViewHolder holder, int position) {
        // Get the current item
        PlanItem item = taxes.get(position);
        if (mode.equalsIgnoreCase("addmember")) {
            holder.checkBox.setText(item.getTax());

            // Set initial check state
            holder.checkBox.setChecked(false);
            // Ticks the row if any entry equals the item's id, ignoring case. For example,
            // selectedNames of 3 and 7 ticks the row whose id is 7. The box is unticked first
            // because holders are recycled. selectedNames must be non-null in this mode.
            if (selectedNames.size() != 0 || !selectedNames.isEmpty()) {
                for (int i = 0; i < selectedNames.size(); i++) {
                    if (item.getId().equalsIgnoreCase(selectedNames.get(i))) {
                        holder.checkBox.setChecked(true);
                    }
                }
            }

            // Add click listener
            holder.checkBox.setOnClickListener(new TaxCheckClickListener(this, holder, item));

        } else {
            // Bind data
            holder.nameText.setText(item.getTax());
            holder.percentageText.setText(item.getPercentage());
            // Edit button click
            holder.editIcon.setOnClickListener(new TaxEditClickListener(this, item));
            // Delete button click
            holder.deleteIcon.setOnClickListener(new TaxDeleteClickListener(this, item));
        }

    }

    @Override
    public int getItemCount() {
        return taxes.size();
    }

    // ViewHolder class
    public class TaxViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, percentageText;
        CheckBox checkBox;
        ImageView editIcon, deleteIcon;

        public TaxViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Read per holder; a missing key gives an empty string, which leaves both icons
            // hidden.
            SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            userPermission = prefs.getString("userPermission", "");
            // In addmember mode only the checkbox is looked up and the other view fields stay
            // null; in any other mode checkBox stays null.
            if (mode.equalsIgnoreCase("addmember")) {
                checkBox = itemView.findViewById(ResourceIds.chk_tax);
            } else {

                nameText = itemView.findViewById(ResourceIds.tv_taxname);
                percentageText = itemView.findViewById(ResourceIds.tv_taxpercentage);
                editIcon = itemView.findViewById(ResourceIds.iv_edit);
                deleteIcon = itemView.findViewById(ResourceIds.iv_delete);

                editIcon.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);

                // Tokens need a comma on both sides. For example, ,edit_tax,delete_tax, shows both
                // icons. The delete token here is delete_tax.
                if (userPermission.contains(",edit_tax,")) {
                    editIcon.setVisibility(View.VISIBLE);

                }
                if (userPermission.contains(",delete_tax,")) {
                    deleteIcon.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    // Interface for delete action
    public interface TaxActionListener {
        /**
         * Receives the tax id and name when a row's delete icon is tapped.
         */
        void onTaxAction(String taxId, String taxName);
    }

    public interface TaxCheckChangeListener {
        /**
         * Both callbacks take the percentage first, then the id.
         */
        void onChecked(String taxPercentage, String taxId);

        void onUnchecked(String taxPercentage, String taxId);
    }

    /**
     * The single-gym screens' listener: ticks arrive as onTaxAdded and onTaxRemoved, and the
     * managed list's delete as onDeleteTax. Each screen overrides only those it uses.
     */
    public interface TaxChangeListener extends TaxCheckChangeListener, TaxActionListener {
        /**
         * Empty defaults let a screen override only the callbacks it uses.
         */
        default void onTaxAdded(String taxPercentage, String taxId) {
        }

        default void onTaxRemoved(String taxPercentage, String taxId) {
        }

        default void onDeleteTax(String taxId, String taxName) {
        }

        /**
         * These three overrides route the adapter's callbacks to the renamed ones: onChecked goes
         * to onTaxAdded, onUnchecked to onTaxRemoved and onTaxAction to onDeleteTax.
         */
        @Override
        default void onChecked(String taxPercentage, String taxId) {
            onTaxAdded(taxPercentage, taxId);
        }

        @Override
        default void onUnchecked(String taxPercentage, String taxId) {
            onTaxRemoved(taxPercentage, taxId);
        }

        @Override
        default void onTaxAction(String taxId, String taxName) {
            onDeleteTax(taxId, taxName);
        }
    }
}
