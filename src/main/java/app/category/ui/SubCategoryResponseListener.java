/*
 * Volley success listener that turns the subcategory JSON array into Category objects and appends
 * them to the static CategoryAdapter.categories list. Each element is read for string fields "id",
 * "image" and "subcategory", and every parsed item gets type "sub". If at least one element was
 * read, a "view all" entry is added at the end. The list is then shown through a new nested
 * "subcat" CategoryAdapter, the progress bar is hidden, and the grid and card are made visible.
 */
package app.category.ui;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.category.catalog.model.Category;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubCategoryResponseListener implements Response.Listener<JSONArray> {
    final CategoryAdapter adapter;
    final Category category;
    final RecyclerView recycler;
    final ProgressBar progressBar;
    final CardView cardView;

    SubCategoryResponseListener(CategoryAdapter adapter, Category category, RecyclerView recycler, ProgressBar progressBar, CardView cardView) {
        this.adapter = adapter;
        this.category = category;
        this.recycler = recycler;
        this.progressBar = progressBar;
        this.cardView = cardView;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("sub_cat_response", String.valueOf(response));
        for (int subItems = 0; subItems < response.length(); subItems++) {
            Category category_ = new Category();
            try {
                JSONObject subcategory = response.getJSONObject(subItems);
                category_.setId(subcategory.getString("id"));
                // Spaces become %20 because the "subcat" bind appends this name directly to a URL,
                // so "my icon.png" becomes "my%20icon.png".
                category_.setImage(subcategory.getString("image").replace(" ", "%20"));
                category_.setName(subcategory.getString("subcategory"));
                category_.setType("sub");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CategoryAdapter.categories.add(category_);
        }
        // trailing entry that opens all products of the parent category
        if (CategoryAdapter.categories.size() > 0) {
            Category category = new Category();
            category.setId(this.category.getId());
            // The empty type makes the "subcat" bind hide the icon and show this image text as the
            // title.
            category.setImage("View All\nProducts");
            category.setName(this.category.getName());
            category.setType("");
            CategoryAdapter.categories.add(category);
        }
        adapter.subAdapter = new CategoryAdapter(adapter.context, CategoryAdapter.categories, "subcat");
        recycler.setAdapter(adapter.subAdapter);
        progressBar.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }
}
