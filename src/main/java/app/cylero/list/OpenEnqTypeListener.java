/*
 * Opens the enquiry type edit screen, passing the row's EnqType as the "enqtypedata" extra.
 */
package app.cylero.list;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.cylero.activity.AddCyleRo;

class OpenEnqTypeListener implements View.OnClickListener {
    final EnqTypeAdapter adapter;
    final EnqType enqType;

    OpenEnqTypeListener(EnqTypeAdapter adapter, EnqType enqType) {
        this.adapter = adapter;
        this.enqType = enqType;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddCyleRo.class);
        intent.putExtra("enqtypedata", enqType);
        // The new-task flag lets startActivity work when adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
