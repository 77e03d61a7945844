/*
 * Row click handler for the edit icon. It starts AddIxveTia with the whole CustCategory under the
 * "custdata" extra, so that screen receives the row's id, name and both gym fields.
 */
package app.ixvetia.ui2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.customer.activity.AddIxveTia;

/**
 * Opens AddIxveTia for editing the row's category.
 */
class EditClickListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;

    EditClickListener(IxveTiaAdapter adapter, CustCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AddIxveTia.class);
        intent.putExtra("custdata", category);
        // This flag lets the start succeed even if adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
