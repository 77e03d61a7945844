/*
 * Opens the transaction detail activity for one tapped report row, passing the row's name and
 * member id as Intent extras under the keys name and mid. It reads the Context from the adapter at
 * click time.
 */
package c.c.c.a.a.t.transactionreport;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.report.transactionReport.activity.DetailsTransReport;

class TransactionReportClickListener
        implements View.OnClickListener
{
    final TransactionReportAdapter adapter;
    final TransactionReport2        item;

    TransactionReportClickListener(TransactionReportAdapter adapter, TransactionReport2 item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, DetailsTransReport.class);
        intent.putExtra("name", item.getName());
        intent.putExtra("mid", item.getMemberId());
        adapter.context.startActivity(intent);
    }
}
