/*
 * Handles a tap on a price row. It makes that row the adapter's selection and saves the range's
 * minimum and maximum under the keys that the filter screen's Done reads.
 */
package c.c.a.f.b.b.price;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class PriceClickListener implements View.OnClickListener{
    final PriceAdapter adapter;
    final PriceRange priceRange;
    final int position;

    PriceClickListener(PriceAdapter mAdapter, int mPosition, PriceRange mPriceRange){
        this.adapter = mAdapter;
        this.position = mPosition;
        this.priceRange = mPriceRange;
    }
    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // refresh every row so only the selected one stays checked
        adapter.notifyItemRangeChanged(0, adapter.priceRanges.size());
        SharedPreferences sharedPref = adapter.context.getSharedPreferences("FilterPrice",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("PValue_1", priceRange.getMinPrice());
        editor.putString("PValue_2", priceRange.getMaxPrice());
        // commit() writes before returning, so a Done tap right after sees the new values; a later
        // tap on another row replaces both.
        editor.commit();
    }
}
