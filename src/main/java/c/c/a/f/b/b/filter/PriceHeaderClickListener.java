package c.c.a.f.b.b.filter;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.a.a.a.a_2;

import store.app.main.ColorRes;
import store.app.main.DrawableRes;

/**
 * Toggles the price section. Collapsed shows a colorPrimary title with a down arrow. Expanded
 * shows Green with an up arrow, matching the down arrow set at creation.
 */
class PriceHeaderClickListener implements View.OnClickListener {
    final FilterFragment fragment;

    PriceHeaderClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // isShown() also needs every ancestor visible, so a hidden parent sends this click to the
        // expand branch.
        if(this.fragment.priceLayout.isShown()){
            this.fragment.priceLayout.setVisibility(view.GONE);
            this.fragment.priceTitle.setTextColor(this.fragment.getResources().getColor(ColorRes.colorPrimary));
            Drawable img = a_2.b(this.fragment.getActivity(), DrawableRes.ic_arrow_down);
            this.fragment.priceTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }else{
            this.fragment.priceLayout.setVisibility(view.VISIBLE);
            this.fragment.priceTitle.setTextColor(this.fragment.getResources().getColor(ColorRes.Green));
            Drawable img = a_2.b(this.fragment.getActivity(), DrawableRes.ic_arrow_up);
            this.fragment.priceTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
        }
    }
}
