/*
 * Shows discount ranges as a single-choice list of check boxes. It remembers the tapped row's
 * index and checks only that row on each bind, and the click listener it hands each row updates
 * that index and stores the range.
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

public class DiscountPriceAdapter extends RecyclerView.Adapter<DiscountPriceAdapter.DiscountViewHolder> {

    Context context;
    List<PriceRange> priceRanges;
    /**
     * -1 matches no index, so no row starts checked.
     */
    int selectedPosition = -1;

    public DiscountPriceAdapter(Context context, List<PriceRange> priceRanges){
        this.context = context;
        this.priceRanges = priceRanges;
    }

    @Override
    public int getItemCount() {
        return this.priceRanges.size();
    }

    @Override
    public void onBindViewHolder(DiscountPriceAdapter.DiscountViewHolder discountViewHolder, int i) {

        Activity activity = (Activity) context;

        final PriceRange priceRange = priceRanges.get(i);
        discountViewHolder.checkBox.setText(priceRange.getTitle());

        // Both branches set the state because recycled holders keep the check from their previous
        // row.
        if (i == selectedPosition){
            discountViewHolder.checkBox.setChecked(true);
        }
        else{
            discountViewHolder.checkBox.setChecked(false);
        }

        // A new listener per bind captures the current index and range, so a recycled holder
        // reports its new row.
        discountViewHolder.checkBox.setOnClickListener(new DiscountClickListener(this, i, priceRange));
    }

    @Override
    public DiscountViewHolder onCreateViewHolder(ViewGroup ViewGroup, int i) {

        // Inflates the same row layout as PriceAdapter, not attached to the parent because
        // RecyclerView adds it.
        View sView = LayoutInflater.from(ViewGroup.getContext())
                .inflate(R.layout.filter_menu_c, ViewGroup, false);

        return new DiscountViewHolder(sView);
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cat_select);
        }

    }
}
