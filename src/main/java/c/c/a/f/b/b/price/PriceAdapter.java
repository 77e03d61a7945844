/*
 * Shows price ranges as a single-choice list of check boxes. selectedPosition holds the tapped
 * row, binding checks only that row, and each row's PriceClickListener moves the selection and
 * saves the bounds.
 */
package c.c.a.f.b.b.price;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {

    Context context;
    List<PriceRange> priceRanges;
    /**
     * Starts at -1, which matches no row, so nothing is checked until a tap.
     */
    int selectedPosition = -1;

    public PriceAdapter(Context context, List<PriceRange> priceRanges){
        this.context = context;
        this.priceRanges = priceRanges;
    }

    @Override
    public int getItemCount() {
        return this.priceRanges.size();
    }

    @Override
    public void onBindViewHolder(PriceViewHolder priceViewHolder, int i) {

        Activity activity = (Activity) context;

        final PriceRange priceRange = priceRanges.get(i);
        priceViewHolder.checkBox.setText(priceRange.getTitle());

        // Set in both branches because a reused holder still carries the check state of whatever
        // row it showed before.
        if (i == selectedPosition){
            priceViewHolder.checkBox.setChecked(true);
        }
        else{
            priceViewHolder.checkBox.setChecked(false);
        }

        // Rebuilt on every bind so the listener holds this bind's index and range rather than a
        // stale one.
        priceViewHolder.checkBox.setOnClickListener(new PriceClickListener(this, i, priceRange));

    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup ViewGroup, int i) {

        View sView = LayoutInflater.from(ViewGroup.getContext())
                .inflate(R.layout.filter_menu_c, ViewGroup, false);

        return new PriceViewHolder(sView);
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public PriceViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cat_select);
        }

    }
}
