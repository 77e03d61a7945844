/*
 * Filters the adapter's product list by a search string. It always searches
 * adapter.filteredProducts, so the search runs over that list and not over the results of an
 * earlier search. Results replace adapter.products, and the list is then redrawn.
 */
package app.product.adapter;

import android.widget.Filter;

import app.shop.category.catalog.model.Category;

import java.util.ArrayList;

class ProductFilter extends Filter {
    final ProductListAdapter adapter;

    ProductFilter(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        FilterResults filterResults = new FilterResults();
        // An empty query gives back the full source list itself, not a copy.
        if (charString.isEmpty()) {
            filterResults.values = this.adapter.filteredProducts;
        } else {
            ArrayList<Category> filteredList = new ArrayList<>();
            // A product matches if its description contains the query in either case. It also
            // matches if the price-like thumbnail value, the extra info or the type contains the
            // lower-cased query; for example "Whey" matches a description "whey protein".
            for (Category data : this.adapter.filteredProducts) {
                if (data.getDescription().toUpperCase().contains(charString.toUpperCase())
                        || data.getDescription().toLowerCase().contains(charString.toLowerCase())
                        || data.getThumbnailUrl().contains(charString.toLowerCase())
                        || data.getExtraInfo().contains(charString.toLowerCase())
                        || data.getType().toLowerCase().contains(charString.toLowerCase())
                        || data.getType().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(data);
                }
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // adapter.products is set from the results on the UI thread before refreshList redraws.
        this.adapter.products = (ArrayList<Category>)
                filterResults.values;
        // Redraws every row, so positions kept by listeners from the earlier list may now point to
        // different products.
        this.adapter.notifyDataSetChanged();
    }
}
