/*
 * Opens the DetailsTransReport screen for a tapped transaction report row. The item's name and
 * member id are passed as string extras under the keys name and memid. The adapter is held only
 * for its context, which starts the activity.
 */
package app.transaction.report;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.report.transactionReport.activity.DetailsTransReport;

class TransactionReportClickListener implements View.OnClickListener {
    final TransactionReportAdapter adapter;
    final TransactionReportItem item;

    TransactionReportClickListener(TransactionReportAdapter adapter, TransactionReportItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Extras are read from the captured item at tap time, so they reflect that object's
        // current values.
        Intent i = new Intent(this.adapter.context, DetailsTransReport.class);
        i.putExtra("name", this.item.getName());
        i.putExtra("memid", this.item.getMemberId());
        this.adapter.context.startActivity(i);
    }
}
