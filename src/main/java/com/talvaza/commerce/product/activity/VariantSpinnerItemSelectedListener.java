/*
 * Applies the chosen variant to the product page. The spinner position indexes five parallel lists
 * on the activity: attribute ids, stock, attribute names, prices and wholesaler prices. The values
 * taken from them drive the stock banner, the quantity controls and the price labels. The
 * add-to-cart listeners later read the same fields.
 */
package com.talvaza.commerce.product.activity;

import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaza.ggms.R;

class VariantSpinnerItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener{
    final DisplayProduct product;

    VariantSpinnerItemSelectedListener(DisplayProduct product) {
        this.product = product;
    }

    public void onItemSelected(android.widget.AdapterView<?> adapter, android.view.View view, int pos, long id) {
        // Each of the five lists must hold an entry at pos for these reads to succeed.
        product.unusedText = product.attributeIds.get(pos);
        product.stockStatus = product.stockList.get(pos);
        // weight holds the variant's attribute name, which the add-to-cart listeners store in the
        // cart item.
        product.weight = product.attributeNames.get(pos);
        product.price = product.priceList.get(pos);
        product.discountPrice = product.wholesalerPrices.get(pos);
        product.productNameView.setText(product.productName);
        // Stock "0", empty, or any value with a minus sign counts as out of stock and hides the
        // quantity controls.
        if (product.stockStatus.isEmpty() || product.stockStatus.equals("0") || product.stockStatus.contains("-")) {
            product.stockHeader.setVisibility(View.VISIBLE);
            product.stockStatusView.setText(product.getResources().getString(R.string.out_of_stock));
            product.quantityLayout.setVisibility(View.GONE);
            // The shake replays 100 more times, restarting from the beginning each time.
            Animation anim = AnimationUtils.loadAnimation(product, R.anim.shake);
            anim.setRepeatCount(100);
            anim.setRepeatMode(Animation.RESTART);
            product.stockStatusView.startAnimation(anim);
        } else {
            // Stock from 1 to 5 keeps the quantity controls but shows the hurry-up banner: "3"
            // renders the hurry_up string, then 3, then the left string.
            if (Integer.parseInt(product.stockStatus) <= 5) {
                product.stockHeader.setVisibility(View.VISIBLE);
                product.quantityLayout.setVisibility(View.VISIBLE);
                product.stockStatusView.setText(product.getResources().getString(R.string.hurry_up) + product.stockStatus + product.getResources().getString(R.string.left));
                Animation anim = AnimationUtils.loadAnimation(product, R.anim.shake);
                anim.setRepeatCount(100);
                anim.setRepeatMode(Animation.RESTART);
                product.stockStatusView.startAnimation(anim);
            } else {
                // Above five units, the stock header is hidden and only the quantity controls
                // show.
                product.quantityLayout.setVisibility(View.VISIBLE);
                product.stockHeader.setVisibility(View.GONE);
            }
        }
        // An empty price shows 0 in both labels while the price field itself stays empty.
        if (product.price.isEmpty()) {
            product.priceView.setText("₹ " + DisplayProduct.roundTo(Double.parseDouble("0"), 2));
            product.finalPriceView.setText("₹ " + DisplayProduct.roundTo(Double.parseDouble("0"), 2));
        } else {
            product.priceView.setVisibility(View.VISIBLE);
            product.priceView.setText("₹ " + DisplayProduct.roundTo(Double.parseDouble(product.price), 2));
            // finalPriceView is reset to one unit's price on every selection, whatever quantity is
            // showing.
            product.finalPriceView.setText("₹ " + DisplayProduct.roundTo(Double.parseDouble(product.price), 2));
        }
        // discountPrice is struck through, and the off amount is discountPrice minus price: "120"
        // and "100" give 20 off. These views are hidden when discountPrice is empty.
        if (!product.discountPrice.isEmpty()) {
            product.discountPriceView.setVisibility(View.VISIBLE);
            product.offPriceView.setVisibility(View.VISIBLE);
            product.circleLayout.setVisibility(View.VISIBLE);
            product.discountPriceView.setPaintFlags(product.discountPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // An empty price counts as zero here, so discountPrice "80" with no price gives 80
            // off.
            product.discountPriceValue = Double.valueOf(product.discountPrice) - Double.valueOf(product.price.isEmpty() ? "0" : product.price);
            product.discountPriceView.setText("₹ " + DisplayProduct.roundTo(Double.parseDouble(product.discountPrice), 2));
            product.offPriceView.setText("₹" + DisplayProduct.roundTo(product.discountPriceValue, 2) + product.getResources().getString(R.string.off));
        } else {
            product.discountPriceView.setVisibility(View.GONE);
            product.offPriceView.setVisibility(View.GONE);
            product.circleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the selection does nothing, and the last variant's values stay in place.
     */
    public void onNothingSelected(android.widget.AdapterView<?> adapter) {
    }
}
