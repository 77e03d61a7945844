package app.cylero.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.cylero.activity.AddCyleRo;

class CyleRoEditListener implements View.OnClickListener {
    final CyleRoAdapter adapter;
    final CyleRo cyleRo;

    CyleRoEditListener(CyleRoAdapter adapter, CyleRo cyleRo) {
        this.adapter = adapter;
        this.cyleRo = cyleRo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddCyleRo.class);
        // The extra key must match what AddCyleRo reads. CyleRo can travel as an extra
        // because it is Serializable.
        intent.putExtra("enqtypedata", cyleRo);
        // Lets startActivity work when adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
