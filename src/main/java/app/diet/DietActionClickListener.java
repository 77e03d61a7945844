/*
 * Passes a tap on a diet row's delete icon to the DietAdapter's listener as the diet's id and
 * category, and does nothing when no listener is set.
 */
package app.diet;

import android.view.View;

class DietActionClickListener implements View.OnClickListener {
    final DietAdapter adapter;
    final Diet diet;

    DietActionClickListener(DietAdapter adapter, Diet diet) {
        this.adapter = adapter;
        this.diet = diet;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDietAction(diet.getDietId(), diet.getCategory());
        }
    }
}
