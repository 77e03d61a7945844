/*
 * Reports a checkbox tap in the addmember tax list to the adapter's TaxCheckChangeListener with
 * the tax's percentage and id.
 */
package app.tax.adapter;

import android.view.View;

class TaxCheckClickListener implements View.OnClickListener {
    final TaxAdapter adapter;
    final TaxAdapter.TaxViewHolder holder;
    final PlanItem tax;

    TaxCheckClickListener(TaxAdapter adapter, TaxAdapter.TaxViewHolder holder, PlanItem tax) {
        this.adapter = adapter;
        this.holder = holder;
        this.tax = tax;
    }

    @Override
    public void onClick(View v) {
        // A checkbox toggles before its click listener runs, so a ticked box here means the tax
        // was just added. checkListener is not null-checked, so the adapter must have been built
        // with the addmember constructor.
        if (holder.checkBox.isChecked()) {
            adapter.checkListener.onChecked(tax.getPercentage(), tax.getId());
        } else {
            adapter.checkListener.onUnchecked(tax.getPercentage(), tax.getId());
        }
    }
}
