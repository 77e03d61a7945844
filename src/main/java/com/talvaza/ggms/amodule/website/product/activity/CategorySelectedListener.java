/*
 * Copies the chosen spinner row's category id and name onto the activity, where the submit
 * listeners and request builders read them.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {

        final AddProductActivity activity;

        CategorySelectedListener(AddProductActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes two parallel lists, so both must share the same order and
            // length.
            activity.tempString3 = activity.categoryIds.get(position);
            activity.tempString4 = activity.categoryNames.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }
