/*
 * Handles a click on a row's delete icon by passing the bound brand's id and the action "delete"
 * to the adapter's listener. It does nothing when the adapter was given no listener.
 */
package app.brand.adapter;

import android.view.View;

class BrandDeleteListener implements View.OnClickListener {

    final BrandAdapter owner;
    final BrandItem brand;

    BrandDeleteListener(BrandAdapter owner, BrandItem brand) {
        this.owner = owner;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {

        if (owner.listener != null) {

            owner.listener.onItemAction(
                    brand.getId(),
                    "delete"
            );
        }
    }
}
