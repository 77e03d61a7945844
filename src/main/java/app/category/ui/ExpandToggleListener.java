/*
 * Click handler for an "all_category" row's toggle that treats the show icon's visibility as the
 * expanded state: visible means collapsed. A tap while collapsed shows the progress bar, swaps the
 * icons, highlights the toggle and calls loadSubCategories. The grid and card appear only when the
 * response listener runs. A tap while expanded hides the progress bar, grid and card, swaps the
 * icons back and restores the white background.
 */
package app.category.ui;

import android.view.View;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

class ExpandToggleListener implements View.OnClickListener {
    final CategoryAdapter outer;
    final CategoryAdapter.ViewHolder holder;
    final Category category;

    ExpandToggleListener(CategoryAdapter outer, CategoryAdapter.ViewHolder holder, Category category) {
        this.outer = outer;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (holder.showSubCatIcon.getVisibility() == View.VISIBLE) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.showSubCatIcon.setVisibility(View.GONE);
            holder.hideSubCatIcon.setVisibility(View.VISIBLE);
            holder.subCatToggle.setBackgroundColor(outer.context.getResources().getColor(R.color.LightYellow));
            outer.loadSubCategories(holder.subCatRecycler, holder.progressBar, holder.subCatCard, category, holder.showSubCatIcon, holder.hideSubCatIcon, holder.subCatToggle);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.showSubCatIcon.setVisibility(View.VISIBLE);
            holder.hideSubCatIcon.setVisibility(View.GONE);
            holder.subCatRecycler.setVisibility(View.GONE);
            holder.subCatCard.setVisibility(View.GONE);
            holder.subCatToggle.setBackgroundColor(outer.context.getResources().getColor(R.color.white));
        }
    }
}
