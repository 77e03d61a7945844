/*
 * Binds editable expense rows, each with a product field, an amount field, a user spinner and a
 * delete icon, over a shared List<ExpenseItem> that the row helpers rewrite in place. mode decides
 * the behaviour. In "view" mode input is disabled and each row's spinner shows only its stored
 * value. Other modes fill the spinner from userOptions and let ProductNameWatcher, AmountWatcher
 * and ExpenseSpinnerListener replace the item at a row's position on each change.
 * DeleteItemClickListener removes a row after the user confirms.
 */
package app.expense.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.ArrayList;
import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on first bind.
     */
    private int lastAnimatedPosition = -1;

    ArrayList<String> spinnerItems;
    ArrayAdapter<String> spinnerAdapter;

    Context context;
    List<ExpenseItem> items;
    String mode = "";
    /**
     * Each entry is "id~label": the label fills the spinner, and the id is what a selection
     * stores.
     */
    ArrayList<String> userOptions;

    public ExpenseAdapter(Context context, List<ExpenseItem> items, String mode, ArrayList<String> opts) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        userOptions = opts;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        // Get the data model based on position

        animateItem(holder.itemView, position);
        ExpenseItem item = items.get(position);

        // Detach the watchers left from this holder's previous binding before setText. Otherwise
        // setting the new text would fire them and overwrite the item at the old position.
        if (holder.productWatcher != null) {
            holder.productEdit.removeTextChangedListener(holder.productWatcher);
        }
        if (holder.amountWatcher != null) {
            holder.amountEdit.removeTextChangedListener(holder.amountWatcher);
        }

        holder.productEdit.setText(item.getEditedAt());
        holder.amountEdit.setText(item.getReceipt());
        // 1-based row number: position 0 shows "#1".
        int posit = position + 1;
        holder.numberText.setText("#" + posit);

        // The first row can never be deleted, and no row can be deleted in view mode.
        if (mode.equalsIgnoreCase("view")) {
            holder.deleteIcon.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.deleteIcon.setVisibility(View.GONE);

        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        if (mode.equalsIgnoreCase("view")) {
            ArrayList<String> mArray = new ArrayList<>();
            mArray.add(item.getAttachment());
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_m, mArray);
            aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.userSpinner.setAdapter(aAdapter);
        } else {

            // Rebuilt on every bind, so the spinnerItems and spinnerAdapter fields hold the most
            // recently bound row's copy.
            spinnerItems = new ArrayList<>();
            for (int p = 0; p < userOptions.size(); p++) {
                String val = userOptions.get(p);
                String[] details = val.split("~");
                spinnerItems.add(details[1]);
            }

            spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_m, spinnerItems);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.userSpinner.setAdapter(spinnerAdapter);

            // Preselects the entry matching the item's attachment, only in edit mode and only when
            // the item has a non-empty reference.
            if(mode.equals("edit") && item.getReference()!=null && !item.getReference().isEmpty())
            {
                int spinnerPosition = spinnerAdapter.getPosition(item.getAttachment());
                holder.userSpinner.setSelection(spinnerPosition);
            }

            holder.userSpinner.setEnabled(true);
        }


        // Each bind installs fresh listeners that capture this position, so a recycled holder
        // writes to the row it currently shows.
        holder.userSpinner.setOnItemSelectedListener(new ExpenseSpinnerListener(this, holder, position));

        holder.deleteIcon.setOnClickListener(new DeleteItemClickListener(this, posit, position));

        holder.productWatcher = new ProductNameWatcher(this, holder, position, item);
        holder.productEdit.addTextChangedListener(holder.productWatcher);

        holder.amountWatcher = new AmountWatcher(this, holder, position, item);
        holder.amountEdit.addTextChangedListener(holder.amountWatcher);

        // In view mode the last row's divider is hidden; other modes leave the divider as the
        // layout set it.
        if (mode.equals("view")) {
            if (position == items.size() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }

    }//onBindViewHolder

    /**
     * Inflates the expense row layout that contains the item form for each expense entry.
     */
    @NonNull
    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_expence_m, parent, false);

        return new ExpenseViewHolder(view);
    }

    private void animateItem(View view, int position)
    {
        // Animates only rows further down than any seen before. For example, once rows 0–4 have
        // appeared, rebinding row 2 on a scroll back up plays nothing.
        if (position > lastAnimatedPosition) {

            Animation anim = AnimationUtils.loadAnimation(context, R.anim.bottom_up);

            view.startAnimation(anim);
            lastAnimatedPosition = position;

        }
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {

        EditText productEdit, amountEdit;
        TextView numberText;
        Spinner userSpinner;
        ImageView deleteIcon;
        View dividerView;
        TextWatcher productWatcher, amountWatcher;


        public ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);

            productEdit = itemView.findViewById(R.id.et_product);
            amountEdit = itemView.findViewById(R.id.et_expamt);
            numberText = itemView.findViewById(R.id.tv_ct);
            userSpinner = itemView.findViewById(R.id.sp_users);
            deleteIcon = itemView.findViewById(R.id.iv_deleteitem);
            dividerView = itemView.findViewById(R.id.viewline);

            // mode is set in the adapter's constructor, so input is enabled or locked once per
            // holder, not on each bind.
            if (mode.equalsIgnoreCase("view")) {
                productEdit.setEnabled(false);
                amountEdit.setEnabled(false);
                userSpinner.setEnabled(false);

            } else {
                productEdit.setEnabled(true);
                amountEdit.setEnabled(true);
                userSpinner.setEnabled(true);
            }
        }//constructor close
    }//viewH Class close




}//Class - Close
