/*
 * Makes the percent option the chosen sort when its row is tapped, by checking that radio and
 * unchecking the other four, so Done reports only this choice.
 */
package c.c.a.f.b.b.filter;

import android.view.View;

class SortPercentClickListener implements View.OnClickListener{
    final SortFragment sortFragment;

    SortPercentClickListener(SortFragment sortFragment){
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {
        this.sortFragment.percentRadio.setChecked(true);
        this.sortFragment.priceHighLowRadio.setChecked(false);
        this.sortFragment.alphaAscRadio.setChecked(false);
        this.sortFragment.alphaDescRadio.setChecked(false);
        this.sortFragment.priceLowHighRadio.setChecked(false);
    }
}
