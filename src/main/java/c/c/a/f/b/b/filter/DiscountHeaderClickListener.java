/*
 * Toggles the discount section of the filter screen when its header is tapped. It collapses or
 * expands the range list and restyles the header title with a matching color and arrow.
 */
package c.c.a.f.b.b.filter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.resources.ColorResources;
import com.talvaza.ggms.R;

class DiscountHeaderClickListener implements View.OnClickListener {
    final FilterFragment fragment;

    DiscountHeaderClickListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public void onClick(View v) {
        // isShown() is true only when the layout and all its ancestors are visible, so a hidden
        // parent makes the tap take the expand branch.
        if(this.fragment.discountLayout.isShown()){
            this.fragment.discountLayout.setVisibility(v.GONE);
            this.fragment.discountTitle.setTextColor(this.fragment.getResources().getColor(ColorResources.colorPrimary));
            // The arrow points down while collapsed and up while expanded, matching the down arrow
            // set when the view is built.
            Drawable img = AppCompatResources.getDrawable(this.fragment.getActivity(), R.drawable.ic_arrow_down);
            this.fragment.discountTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }else{
            this.fragment.discountLayout.setVisibility(v.VISIBLE);
            this.fragment.discountTitle.setTextColor(this.fragment.getResources().getColor(ColorResources.Green));
            Drawable img = AppCompatResources.getDrawable(this.fragment.getActivity(), R.drawable.ic_arrow_up);
            this.fragment.discountTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }
    }
}
