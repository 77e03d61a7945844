package com.talvaza.commerce.product.search.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Each non-empty change posts its own search 500 ms later. Earlier posts are not cancelled, so
 * every keystroke leads to a request.
 */
class QueryTextListener implements SearchView.OnQueryTextListener {
    final SearchProduct product;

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
            new Handler().postDelayed(new DelayedSearchTask(this, query), 500);

        }

        // Clearing the text shows the intro views again and hides the results.
        if (TextUtils.isEmpty(query)) {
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
