/*
 * Toggles the price section of the filter screen when its header is tapped. It hides or shows the
 * range list and switches the title between the primary color with a down arrow and green with an
 * up arrow.
 */
package c.c.a.f.b.b.filter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.resources.ColorResources;
import com.talvaza.ggms.R;

class PriceHeaderClickListener implements View.OnClickListener {
    final FilterFragment fragment;

    PriceHeaderClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // isShown() also needs every ancestor to be visible, so if a parent is hidden the tap
        // takes the expand branch.
        if(this.fragment.priceLayout.isShown()){
            this.fragment.priceLayout.setVisibility(view.GONE);
            this.fragment.priceTitle.setTextColor(this.fragment.getResources().getColor(ColorResources.colorPrimary));
            Drawable img = AppCompatResources.getDrawable(this.fragment.getActivity(), R.drawable.ic_arrow_down);
            this.fragment.priceTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }else{
            this.fragment.priceLayout.setVisibility(view.VISIBLE);
            this.fragment.priceTitle.setTextColor(this.fragment.getResources().getColor(ColorResources.Green));
            Drawable img = AppCompatResources.getDrawable(this.fragment.getActivity(), R.drawable.ic_arrow_up);
            this.fragment.priceTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }
    }
}
