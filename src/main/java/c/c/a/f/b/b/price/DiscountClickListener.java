/*
 * Handles a tap on one discount row. It marks that row as the adapter's selection, rebinds the
 * rows, and saves that range's bounds to the discount preference file, where the filter screen's
 * Done reads them.
 */
package c.c.a.f.b.b.price;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class DiscountClickListener implements View.OnClickListener{
    final DiscountPriceAdapter adapter;
    final PriceRange priceRange;
    final int position;

    DiscountClickListener(DiscountPriceAdapter mAdapter, int mPosition, PriceRange mPriceRange){
        this.adapter = mAdapter;
        this.position = mPosition;
        this.priceRange = mPriceRange;
    }
    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // refresh every row so only the selected one stays checked
        adapter.notifyItemRangeChanged(0, adapter.priceRanges.size());
        SharedPreferences sharedPref = adapter.context.getSharedPreferences("FilterDPrice",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Overwrites any earlier pick; for example, the "Rs 50 to Rs 200" row stores "51" and
        // "200".
        editor.putString("PDValue_1", priceRange.getMinPrice());
        editor.putString("PDValue_2", priceRange.getMaxPrice());
        editor.commit();
    }
}
