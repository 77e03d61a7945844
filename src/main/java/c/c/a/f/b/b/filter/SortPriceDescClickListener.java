/*
 * Makes the high-to-low price option the chosen sort when its row is tapped, by checking that
 * radio and unchecking the other four, so Done reports only this choice.
 */
package c.c.a.f.b.b.filter;

import android.view.View;

class SortPriceDescClickListener implements View.OnClickListener{
    final SortFragment sortFragment;

    SortPriceDescClickListener(SortFragment sortFragment){
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {
        this.sortFragment.priceHighLowRadio.setChecked(true);
        this.sortFragment.priceLowHighRadio.setChecked(false);
        this.sortFragment.alphaAscRadio.setChecked(false);
        this.sortFragment.alphaDescRadio.setChecked(false);
        this.sortFragment.percentRadio.setChecked(false);
    }
}
