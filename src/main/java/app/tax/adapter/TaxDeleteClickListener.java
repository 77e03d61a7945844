/*
 * Forwards a tap on a tax row's delete icon to the adapter's TaxActionListener with the tax id and
 * name. The tap is ignored when no listener was set, as after the addmember constructor.
 */
package app.tax.adapter;

import android.view.View;

class TaxDeleteClickListener implements View.OnClickListener {
    final TaxAdapter adapter;
    final PlanItem tax;

    TaxDeleteClickListener(TaxAdapter adapter, PlanItem tax) {
        this.adapter = adapter;
        this.tax = tax;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onTaxAction(tax.getId(), tax.getTax());
        }
    }
}
