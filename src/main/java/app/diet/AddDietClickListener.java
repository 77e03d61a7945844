package app.diet;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.dietmgt.activity.AddDiet;

import app.diet.adapter.DietItem;

class AddDietClickListener implements View.OnClickListener {
    final DietAdapter adapter;
    final Diet diet;

    AddDietClickListener(DietAdapter adapter, Diet diet) {
        this.adapter = adapter;
        this.diet = diet;
    }

    @Override
    public void onClick(View view) {
        // The multi-gym list's items (DietItem) go to the multi-gym form, which saves them with their org id.
        final Intent intent = new Intent(adapter.context, diet instanceof DietItem ? com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.AddDiet.class : AddDiet.class);
        intent.putExtra("dietData", diet);
        adapter.context.startActivity(intent);
    }
}
