package com.talvaza.commerce.product.search.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Each non-empty change posts its own search 500 ms later. Earlier posts are not cancelled while
 * text remains, so every keystroke leads to a request; clearing the text drops pending searches.
 */
class QueryTextListener implements SearchView.OnQueryTextListener {
    final SearchProduct product;
    private final Handler handler = new Handler();

    QueryTextListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (!query.isEmpty()) {
            product.descriptionText.setVisibility(View.GONE);
            product.topLayout.setVisibility(View.GONE);
            product.recyclerView.setVisibility(View.GONE);
            product.progressLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new DelayedSearchTask(this, query), 500);

        }

        // Clearing the text shows the intro views again and hides the results.
        if (TextUtils.isEmpty(query)) {
            handler.removeCallbacksAndMessages(null);
            if (product.requestQueue != null) {
                product.requestQueue.cancelAll(request -> true);
            }
            product.progressLayout.setVisibility(View.GONE);
            product.descriptionText.setVisibility(View.VISIBLE);
            product.recyclerView.setVisibility(View.GONE);
            product.topLayout.setVisibility(View.VISIBLE);


        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
