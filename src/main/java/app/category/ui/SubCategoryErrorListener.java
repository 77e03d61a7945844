/*
 * Volley error listener for a subcategory fetch that returns an expanded "all_category" row to its
 * collapsed state and shows a long toast with the no_subcategory string. Any failure reaches it,
 * including a timeout, an HTTP error or a body that does not parse as a JSON array. Because the
 * retry policy rethrows, there is no second attempt before this runs.
 */
package app.category.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorResources;
import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubCategoryErrorListener implements Response.ErrorListener {
    final CategoryAdapter adapter;
    final ProgressBar progressBar;
    final ImageView image;
    final ImageView secondaryImage;
    final RecyclerView recycler;
    final CardView cardView;
    final LinearLayout layout;

    SubCategoryErrorListener(CategoryAdapter adapter, ProgressBar progressBar, ImageView image, ImageView secondaryImage, RecyclerView recycler, CardView cardView, LinearLayout layout) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.recycler = recycler;
        this.cardView = cardView;
        this.layout = layout;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // ExpandToggleListener passes the show icon as image and the hide icon as secondaryImage.
        // Making the show icon visible again means the next tap starts a fresh fetch.
        image.setVisibility(View.VISIBLE);
        secondaryImage.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        // The background reset here uses ColorResources.white, while ExpandToggleListener's
        // collapse branch uses R.color.white.
        layout.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.white));
        AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.no_subcategory), AppToast.LENGTH_LONG, 0).show();
    }
}
