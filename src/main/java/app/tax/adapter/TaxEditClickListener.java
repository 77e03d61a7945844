/*
 * Opens an AddTax screen to edit the tapped tax, passing the PlanItem under the extra key tData.
 */
package app.tax.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity.AddTax;

class TaxEditClickListener implements View.OnClickListener {
    final TaxAdapter adapter;
    final PlanItem tax;

    TaxEditClickListener(TaxAdapter adapter, PlanItem tax) {
        this.adapter = adapter;
        this.tax = tax;
    }

    @Override
    public void onClick(View v) {
        // If the listener is the single-gym TaxManagment activity, that package's AddTax opens;
        // otherwise the AddTax imported above opens. No new-task flag is added here.
        Intent i = new Intent(adapter.context, adapter.listener instanceof com.talvaza.ggms.amodule.application.taxmgt.activity.TaxManagment ? com.talvaza.ggms.amodule.application.taxmgt.activity.AddTax.class : AddTax.class);
        i.putExtra("tData", tax);
        adapter.context.startActivity(i);
    }
}
