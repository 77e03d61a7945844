/*
 * Makes the ascending alphabetical option the chosen sort when its row is tapped, by checking that
 * radio and unchecking the other four, so Done reports only this choice.
 */
package c.c.a.f.b.b.filter;

import android.view.View;

class SortAlphaAscClickListener implements View.OnClickListener{
    final SortFragment sortFragment;

    SortAlphaAscClickListener(SortFragment sortFragment){
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {

        this.sortFragment.alphaAscRadio.setChecked(true);
        this.sortFragment.priceHighLowRadio.setChecked(false);
        this.sortFragment.priceLowHighRadio.setChecked(false);
        this.sortFragment.alphaDescRadio.setChecked(false);
        this.sortFragment.percentRadio.setChecked(false);
    }
}
