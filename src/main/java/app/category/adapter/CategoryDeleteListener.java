/*
 * Handles a click on a row's delete icon by sending the bound category's id and the action
 * "delete" to the adapter's listener. A null listener turns the click into a no-op.
 */
package app.category.adapter;

import android.view.View;

class CategoryDeleteListener implements View.OnClickListener {

    final CategoryAdapter owner;
    final CategoryItem category;

    CategoryDeleteListener(CategoryAdapter owner, CategoryItem category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void onClick(View v) {

        if (owner.listener != null) {

            owner.listener.onItemAction(
                    category.getId(),
                    "delete"
            );
        }
    }
}
