package app.diet;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.dietmgt.activity.AddDiet;

class AddDietClickListener implements View.OnClickListener {
    final DietAdapter adapter;
    final Diet diet;

    AddDietClickListener(DietAdapter adapter, Diet diet) {
        this.adapter = adapter;
        this.diet = diet;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(adapter.context, AddDiet.class);
        intent.putExtra("dietData", diet);
        adapter.context.startActivity(intent);
    }
}
