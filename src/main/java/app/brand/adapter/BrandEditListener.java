/*
 * Handles a click on a row's edit icon by opening AddBrandActivity with the bound brand attached
 * under the "branddata" extra.
 */
package app.brand.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.brand.activity.AddBrandActivity;

class BrandEditListener implements View.OnClickListener {

    final BrandAdapter owner;
    final BrandItem brand;

    BrandEditListener(BrandAdapter owner, BrandItem brand) {
        this.owner = owner;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(owner.context, AddBrandActivity.class);
        intent.putExtra("branddata", brand);
        // Starting an activity from a Context that is not an Activity throws unless
        // FLAG_ACTIVITY_NEW_TASK is set, and the adapter's context is not known to be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);

    }
}
