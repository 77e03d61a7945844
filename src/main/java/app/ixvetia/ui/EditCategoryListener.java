/*
 * Opens the category edit screen for one category, passing the whole object as the serialized
 * "custdata" extra.
 */
package app.ixvetia.ui;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.customer.activity.AddIxveTia;

class EditCategoryListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;

    EditCategoryListener(IxveTiaAdapter adapter, CustCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AddIxveTia.class);
        intent.putExtra("custdata", category);
        // NEW_TASK lets the activity start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
