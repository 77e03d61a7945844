/*
 * Filters the adapter's full product list by a query, swaps the result into the adapter's
 * displayed list, and then refreshes the view.
 */
package app.product.search;

import android.widget.Filter;

import app.shop.category.catalog.model.Category;

import java.util.ArrayList;

class ProductFilter extends Filter {
    final ProductSearchAdapter adapter;

    ProductFilter(ProductSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String queryString = charSequence.toString();
        Object results;
        // An empty query returns the full list object itself, so the displayed and full lists then
        // become the same instance.
        if (queryString.isEmpty()) {
            results = adapter.allProducts;
        } else {
            ArrayList<Category> filteredProducts = new ArrayList<>();
            for (Category product : adapter.allProducts) {
                // This is a case-insensitive substring match against the description or the
                // thumbnail URL. For example, the query "Bar" matches the description "Protein
                // bar".
                if (product.getDescription().toUpperCase().contains(queryString.toUpperCase()) ||
                        product.getDescription().toLowerCase().contains(queryString.toLowerCase()) ||
                        product.getThumbnailUrl().toLowerCase().contains(queryString.toLowerCase()) ||
                        product.getThumbnailUrl().toLowerCase().contains(queryString.toLowerCase())) {
                    filteredProducts.add(product);
                }
            }
            results = filteredProducts;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // This runs on the UI thread and replaces the displayed list wholesale rather than editing
        // it in place.
        adapter.displayedProducts = (ArrayList<Category>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
